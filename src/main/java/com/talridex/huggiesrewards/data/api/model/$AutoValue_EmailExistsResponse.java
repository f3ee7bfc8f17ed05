/*
 * Immutable result of an email existence check, holding error details, a success flag and an
 * integer return value. Equality and hashing cover all three.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_EmailExistsResponse extends EmailExistsResponse {

  private final Error error;
  private final boolean isSuccess;
  private final int returnValue;

  /**
   * Only error is null-checked, so it is always non-null afterward. isSuccess and returnValue are
   * primitives and accept any value, including false and 0.
   */
  $AutoValue_EmailExistsResponse(Error error, boolean isSuccess, int returnValue) {
    if (error == null) {
      throw new NullPointerException("Null error");
    }
    this.error = error;
    this.isSuccess = isSuccess;
    this.returnValue = returnValue;
  }

  /**
   * @return The reference for the error information.
   */
  @SerializedName("ErrorInformation")
  @NonNull
  @Override public Error error() {
    return error;
  }

  /**
   * @return true when successfully called. Otherwise false.
   */
  @SerializedName("IsSuccess")
  @NonNull
  @Override public boolean isSuccess() {
    return isSuccess;
  }

  /**
   * @return The return value of the email check.
   */
  @SerializedName("ReturnValue")
  @NonNull
  @Override public int returnValue() {
    return returnValue;
  }

  @Override
  public String toString() {
    return "EmailExistsResponse{"
        + "error=" + error + ", "
        + "isSuccess=" + isSuccess + ", "
        + "returnValue=" + returnValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmailExistsResponse) {
      EmailExistsResponse that = (EmailExistsResponse) o;
      return (this.error.equals(that.error()))
           && (this.isSuccess == that.isSuccess())
           && (this.returnValue == that.returnValue());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= error.hashCode();
    h$ *= 1000003;
    // true hashes as 1231 and false as 1237. returnValue is XORed in directly, so a value of 0
    // leaves the running hash unchanged at that step.
    h$ ^= isSuccess ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= returnValue;
    return h$;
  }

}
