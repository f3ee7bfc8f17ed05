package com.talridex.huggiesrewards.util;

/**
 * The outcome of an operation carried on onNext: either a value (which may be null) or an error.
 * Keeping errors out of onError lets a stream survive a failed request.
 */
public final class Result<T> {
  /**
   * Shared by every empty() call. Both fields are null, so it reads like value(null) and isError()
   * is false.
   */
  private static final Result<?> EMPTY = new Result<>(null, null);

  private final T value;
  private final Throwable error;

  /**
   * The factories set at most one of the two fields.
   */
  private Result(T value, Throwable error) {
    this.value = value;
    this.error = error;
  }

  public static <T> Result<T> value(T value) {
    return new Result<>(value, null);
  }

  public static <T> Result<T> error(Throwable error) {
    return new Result<>(null, error);
  }

  @SuppressWarnings("unchecked")
  public static <T> Result<T> empty() {
    return (Result<T>) EMPTY;
  }

  /** Null for an error or empty Result. */
  public T value() {
    return value;
  }

  /** Null unless {@link #isError()}. */
  public Throwable error() {
    return error;
  }

  public boolean isError() {
    return error != null;
  }

  @Override public String toString() {
    return error != null ? "Result{error=" + error + "}" : "Result{value=" + value + "}";
  }
}
