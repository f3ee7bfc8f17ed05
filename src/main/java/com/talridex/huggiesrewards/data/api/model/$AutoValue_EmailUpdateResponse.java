/*
 * Immutable result of an email update call with four optional parts: error details, plus strings
 * for response data, success and update status. Every part may be null, and equals and hashCode
 * treat null as a value of its own.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_EmailUpdateResponse extends EmailUpdateResponse {

  private final Error errorInformation;
  private final String responseData;
  private final String isSuccess;
  private final String isEmailUpdate;

  /**
   * Makes no checks, so any mix of nulls is accepted. isSuccess and isEmailUpdate are kept as
   * strings, so callers compare text rather than read a boolean.
   */
  $AutoValue_EmailUpdateResponse(@Nullable Error errorInformation, @Nullable String responseData, @Nullable String isSuccess, @Nullable String isEmailUpdate) {
    this.errorInformation = errorInformation;
    this.responseData = responseData;
    this.isSuccess = isSuccess;
    this.isEmailUpdate = isEmailUpdate;
  }

  /**
   * @return The reference for the error information.
   */
  @SerializedName("ErrorInformation")
  @Nullable
  @Override public Error errorInformation() {
    return errorInformation;
  }

  /**
   * @return The response data.
   */
  @SerializedName("ResponseData")
  @Nullable
  @Override public String responseData() {
    return responseData;
  }

  /**
   * @return true when successfully called. Otherwise false.
   */
  @SerializedName("IsSuccess")
  @Nullable
  @Override public String isSuccess() {
    return isSuccess;
  }

  /**
   * @return flag for email update finished or not.
   */
  @SerializedName("IsEmailUpdate")
  @Nullable
  @Override public String isEmailUpdate() {
    return isEmailUpdate;
  }

  @Override
  public String toString() {
    return "EmailUpdateResponse{"
        + "errorInformation=" + errorInformation + ", "
        + "responseData=" + responseData + ", "
        + "isSuccess=" + isSuccess + ", "
        + "isEmailUpdate=" + isEmailUpdate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmailUpdateResponse) {
      EmailUpdateResponse that = (EmailUpdateResponse) o;
      // Each property matches when both sides are null or when this side's value equals the
      // other's, so two instances with all four parts null are equal.
      return ((this.errorInformation == null) ? (that.errorInformation() == null) : this.errorInformation.equals(that.errorInformation()))
           && ((this.responseData == null) ? (that.responseData() == null) : this.responseData.equals(that.responseData()))
           && ((this.isSuccess == null) ? (that.isSuccess() == null) : this.isSuccess.equals(that.isSuccess()))
           && ((this.isEmailUpdate == null) ? (that.isEmailUpdate() == null) : this.isEmailUpdate.equals(that.isEmailUpdate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null property XORs in 0, leaving only the multiply for that step. Equal objects, including
    // those with matching nulls, therefore hash alike.
    h$ ^= (errorInformation == null) ? 0 : this.errorInformation.hashCode();
    h$ *= 1000003;
    h$ ^= (responseData == null) ? 0 : this.responseData.hashCode();
    h$ *= 1000003;
    h$ ^= (isSuccess == null) ? 0 : this.isSuccess.hashCode();
    h$ *= 1000003;
    h$ ^= (isEmailUpdate == null) ? 0 : this.isEmailUpdate.hashCode();
    return h$;
  }

}
