/*
 * Pairs a country with its list of per-state age conditions, read from a JSON entry shaped as
 * "Key" and "Value". FormatValidator carries a list of these. AutoValue rejects null for either
 * property when an instance is constructed.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class CountryAgeCondition {
    @NonNull @SerializedName("Key") public abstract Country country();

    @NonNull @SerializedName("Value") public abstract List<StateAgeCondition> stateAgeConditions();

    public static CountryAgeCondition create(Country country, List<StateAgeCondition> stateAgeConditions) {
        return new AutoValue_CountryAgeCondition(country, stateAgeConditions);
    }

    public static TypeAdapter<CountryAgeCondition> typeAdapter(Gson gson) {
        return new AutoValue_CountryAgeCondition.GsonTypeAdapter(gson);
    }
}
