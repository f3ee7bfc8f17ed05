package com.talridex.huggiesrewards.util.retrofit;

import retrofit2.adapter.rxjava.Result;
import rx.functions.Func1;

/**
 * Rx helpers over Retrofit's Result wrapper.
 */
public final class HttpResults {
  private HttpResults() {
    throw new AssertionError("No instances.");
  }

  /**
   * True when an HTTP response arrived and its code is 2xx. Result.isError() means no response
   * arrived at all (a transport failure).
   */
  public static <T> Func1<Result<T>, Boolean> isSuccessful() {
    return new Func1<Result<T>, Boolean>() {
      @Override public Boolean call(Result<T> result) {
        // response() is read only when isError() is false, so a transport failure yields false
        // rather than a null dereference.
        return !result.isError() && result.response().isSuccessful();
      }
    };
  }
}
