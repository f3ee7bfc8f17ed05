/*
 * Immutable wrapper around one optional Error, annotated with the key ErrorInformation.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ErrorResponse extends ErrorResponse {

  private final Error error;

  /**
   * Accepts null, so callers must check error() before using it.
   */
  $AutoValue_ErrorResponse(@Nullable Error error) {
    this.error = error;
  }

  /**
   * @return The reference for the error information.
   */
  @SerializedName("ErrorInformation")
  @Nullable
  @Override public Error error() {
    return error;
  }

  @Override
  public String toString() {
    return "ErrorResponse{"
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ErrorResponse) {
      ErrorResponse that = (ErrorResponse) o;
      // Two instances that both hold null are equal, and a null error hashes as 0 in hashCode.
      return ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : this.error.hashCode();
    return h$;
  }

}
