/*
 * Envelope for the form validation rules: the FormatValidator sits under the
 * "BrandValidationRegEx" key. AutoValue rejects a null validator at construction, so the key must
 * be present.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FormatValidatorResponse {
    @NonNull @SerializedName("BrandValidationRegEx") public abstract FormatValidator validator();

    public static FormatValidatorResponse create(FormatValidator validator) {
        return new AutoValue_FormatValidatorResponse(validator);
    }

    public static TypeAdapter<FormatValidatorResponse> typeAdapter(Gson gson) {
        return new AutoValue_FormatValidatorResponse.GsonTypeAdapter(gson);
    }
}
