package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Outer envelope, so the Account sits at ResponseData.ConsumerData in the JSON body.
 */
public abstract class AccountResponse {
  @SerializedName("ResponseData")
  @NonNull
  public abstract AccountData accountData();

  public static AccountResponse create(AccountData accountData) {
    return new AutoValue_AccountResponse(accountData);
  }

  public static TypeAdapter<AccountResponse> typeAdapter(Gson gson) {
    return new AutoValue_AccountResponse.GsonTypeAdapter(gson);
  }
}
