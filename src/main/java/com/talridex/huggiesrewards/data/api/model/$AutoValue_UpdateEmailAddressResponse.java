/*
 * Holds the single string read from the "IsSuccess" JSON property of an email-update reply, and
 * gives the response value semantics. Two instances compare and hash alike when their strings are
 * equal or both null.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UpdateEmailAddressResponse extends UpdateEmailAddressResponse {

  private final String isSuccess;

  $AutoValue_UpdateEmailAddressResponse(
      @Nullable String isSuccess) {
    this.isSuccess = isSuccess;
  }

  @SerializedName("IsSuccess")
  @Nullable
  @Override
  public String isSuccess() {
    return isSuccess;
  }

  @Override
  public String toString() {
    return "UpdateEmailAddressResponse{"
        + "isSuccess=" + isSuccess
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateEmailAddressResponse) {
      UpdateEmailAddressResponse that = (UpdateEmailAddressResponse) o;
      // Compares through that.isSuccess() rather than the field, so any UpdateEmailAddressResponse
      // can match. A null on one side equals only a null on the other.
      return (this.isSuccess == null ? that.isSuccess() == null : this.isSuccess.equals(that.isSuccess()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null string adds 0, so an instance whose isSuccess is null hashes to 1 * 1000003 =
    // 1000003.
    h$ ^= (isSuccess == null) ? 0 : isSuccess.hashCode();
    return h$;
  }

}
