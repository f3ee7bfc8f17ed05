/*
 * Immutable wrapper that holds one non-null AccountData under the JSON name ResponseData; equals,
 * hashCode and toString depend on that member alone.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
abstract class $AutoValue_AccountResponse extends AccountResponse {

  private final AccountData accountData;

  $AutoValue_AccountResponse(
      AccountData accountData) {
    // This check keeps the @NonNull on accountData() accurate and lets equals and hashCode use the
    // field directly.
    if (accountData == null) {
      throw new NullPointerException("Null accountData");
    }
    this.accountData = accountData;
  }

  @SerializedName("ResponseData")
  @NonNull
  @Override
  public AccountData accountData() {
    return accountData;
  }

  @Override
  public String toString() {
    return "AccountResponse{"
        + "accountData=" + accountData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test uses the abstract type, so an instance of any subclass with an equal
    // accountData() compares equal.
    if (o instanceof AccountResponse) {
      AccountResponse that = (AccountResponse) o;
      return this.accountData.equals(that.accountData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= accountData.hashCode();
    return h$;
  }
}
