/*
 * Immutable value that Gson decodes from a social sign-in reply, using the adapter returned by
 * typeAdapter. The account comes from "ResponseData" and the registration outcome from
 * "SocialRegistrationStatus". Either key may be missing, and then its accessor returns null.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SocialLoginResponse {

  @SerializedName("ResponseData")
  @Nullable
  public abstract AccountData accountData();

  @SerializedName("SocialRegistrationStatus")
  @Nullable public abstract SocialStatus socialStatus();

  /**
   * Both arguments may be null, so AutoValue adds no null checks here.
   */
  public static SocialLoginResponse create(@Nullable AccountData accountData, @Nullable SocialStatus socialStatus) {
    return new AutoValue_SocialLoginResponse(accountData, socialStatus);
  }

  public static TypeAdapter<SocialLoginResponse> typeAdapter(Gson gson) {
    return new AutoValue_SocialLoginResponse.GsonTypeAdapter(gson);
  }
}
