/*
 * Key/value pair that Gson decodes. It holds a state from "Key" and a minimum age from "Value".
 * Both stay strings, so callers must parse the age before doing any numeric comparison.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class StateAgeCondition {

  @SerializedName("Value")
  @NonNull
  public abstract String minimumAge();

  @SerializedName("Key")
  @NonNull
  public abstract String state();

  /**
   * Neither property is nullable, so AutoValue throws a NullPointerException if either argument is
   * null.
   */
  public static StateAgeCondition create(String minimumAge, String state) {
    return new AutoValue_StateAgeCondition(minimumAge, state);
  }

  public static TypeAdapter<StateAgeCondition> typeAdapter(Gson gson) {
    return new AutoValue_StateAgeCondition.GsonTypeAdapter(gson);
  }
}
