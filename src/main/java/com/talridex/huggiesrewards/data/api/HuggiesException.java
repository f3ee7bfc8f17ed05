package com.talridex.huggiesrewards.data.api;

import androidx.annotation.Nullable;

import com.talridex.huggiesrewards.data.api.model.Error;

/**
 * An error answer of the Huggies API, carrying the server's error code and message. The error is
 * null when the body held no ErrorInformation; code() is then 0.
 */
public class HuggiesException extends RuntimeException {
  @Nullable private final Error error;

  public HuggiesException(@Nullable Error error) {
    // With no error, the message is null, so getMessage() returns null as well.
    super(error == null ? null : error.message());
    this.error = error;
  }

  @Nullable public Error error() {
    return error;
  }

  /**
   * 0 stands both for "no error body" and for a server code of 0.
   */
  public int code() {
    return error == null ? 0 : error.code();
  }
}
