/*
 * Gson-decoded result of an email address change. It keeps "IsSuccess" as raw text, and that text
 * may be null, so callers must interpret the string themselves.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class UpdateEmailAddressResponse {

  @SerializedName("IsSuccess")
  @Nullable
  public abstract String isSuccess();

  /**
   * The declared return type is the generated subclass, not UpdateEmailAddressResponse, and a null
   * argument is accepted.
   */
  public static AutoValue_UpdateEmailAddressResponse create(String isSuccess) {
    return new AutoValue_UpdateEmailAddressResponse(isSuccess);
  }

  public static TypeAdapter<UpdateEmailAddressResponse> typeAdapter(Gson gson) {
    return new AutoValue_UpdateEmailAddressResponse.GsonTypeAdapter(gson);
  }
}
