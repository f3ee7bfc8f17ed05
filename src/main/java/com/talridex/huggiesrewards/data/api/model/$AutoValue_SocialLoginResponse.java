package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SocialLoginResponse extends SocialLoginResponse {

  @Nullable
  private final AccountData accountData;

  @Nullable
  private final SocialStatus socialStatus;

  $AutoValue_SocialLoginResponse(
      @Nullable AccountData accountData,
      @Nullable SocialStatus socialStatus) {
    // Neither part is checked, so an object with both parts null is valid and equal to any other
    // with both null; its hash is 1000003 times 1000003 wrapped to int, -721379959, with 0 XORed
    // in twice.
    this.accountData = accountData;
    this.socialStatus = socialStatus;
  }

  @Override
  @SerializedName("ResponseData")
  @Nullable
  public AccountData accountData() {
    return accountData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocialLoginResponse) {
      SocialLoginResponse that = (SocialLoginResponse) o;
      return (this.accountData == null ? that.accountData() == null : this.accountData.equals(that.accountData()))
           && (this.socialStatus == null ? that.socialStatus() == null : this.socialStatus.equals(that.socialStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (accountData == null) ? 0 : this.accountData.hashCode();
    h *= 1000003;
    h ^= (socialStatus == null) ? 0 : this.socialStatus.hashCode();
    return h;
  }

  @Override
  @SerializedName("SocialRegistrationStatus")
  @Nullable
  public SocialStatus socialStatus() {
    return socialStatus;
  }

  @Override
  public String toString() {
    return "SocialLoginResponse{"
        + "accountData=" + accountData + ", "
        + "socialStatus=" + socialStatus
        + "}";
  }

}
