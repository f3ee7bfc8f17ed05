/*
 * Immutable error detail with an integer code and a required message, compared and hashed on both.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Error extends Error {

  private final int code;
  private final String message;

  /**
   * code accepts any int, including 0 and negatives, and only message is null-checked.
   */
  $AutoValue_Error(int code, String message) {
    this.code = code;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
  }

  /**
   * @return The code.
   */
  @SerializedName("ErrorCode")
  @NonNull
  @Override public int code() {
    return code;
  }

  /**
   * @return error message
   */
  @SerializedName("ErrorMessage")
  @NonNull
  @Override public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "Error{"
        + "code=" + code + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Error) {
      Error that = (Error) o;
      return (this.code == that.code())
           && (this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With code 5, this step gives 1000003 ^ 5 = 1000006. That value is then multiplied by
    // 1000003, and int overflow wraps it.
    h$ ^= code;
    h$ *= 1000003;
    h$ ^= message.hashCode();
    return h$;
  }

}
