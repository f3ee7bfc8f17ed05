/*
 * Supplies reusable RxJava Func1 mappers that convert between Result wrappers, plain values and
 * Throwables, for use in operators such as map and filter. Each generic getter returns one shared,
 * stateless instance cast to the caller's type parameter. Because of erasure there is only one
 * Func1 class behind each getter, and its call never depends on T, so the cast adds no runtime
 * check. TO_ERROR and TO_VALUE are public raw fields; the rest are reached only through their
 * getters.
 */
package com.talridex.huggiesrewards.util;

import rx.functions.Func1;

public final class Results {
  /**
   * Maps each Result to result.error(), handing out the same TO_ERROR instance whatever T is.
   */
  public static <T> Func1<Result<T>, Throwable> toError() {
    return (Func1<Result<T>, Throwable>) TO_ERROR;
  }

  public static <T> Func1<Result<T>, T> toValue() {
    return (Func1<Result<T>, T>) TO_VALUE;
  }

  public static <T> Func1<Throwable, Result<T>> toErrorResult() {
    return (Func1<Throwable, Result<T>>) TO_ERROR_RESULT;
  }

  public static <T> Func1<T, Result<T>> toValueResult() {
    return (Func1<T, Result<T>>) TO_VALUE_RESULT;
  }

  public static Func1<Result<?>, Result<Void>> resultToEmptyResult() {
    return RESULT_TO_EMPTY_RESULT;
  }

  public static <T> Func1<T, Result<Void>> toEmptyResult() {
    return (Func1<T, Result<Void>>) TO_EMPTY_RESULT;
  }

  public static Func1<Result<?>, Boolean> isSuccessful() {
    return SUCCESSFUL;
  }

  public static final Func1 TO_ERROR = new Func1<Result<Object>, Throwable>() {
      @Override
      public Throwable call(Result<Object> result) {
        return result.error();
      }
    };

  public static final Func1 TO_VALUE = new Func1<Result<Object>, Object>() {
      @Override
      public Object call(Result<Object> result) {
        return result.value();
      }
    };

  private static final Func1 TO_ERROR_RESULT = new Func1<Throwable, Result<Object>>() {
      @Override
      public Result<Object> call(Throwable throwable) {
        return Result.error(throwable);
      }
    };

  private static final Func1 TO_VALUE_RESULT = new Func1<Object, Result<Object>>() {
      @Override
      public Result<Object> call(Object value) {
        return Result.value(value);
      }
    };

  private static final Func1 TO_EMPTY_RESULT = new Func1<Object, Result<Void>>() {
      @Override
      public Result<Void> call(Object value) {
        return Result.empty();
      }
    };

  private static final Func1 RESULT_TO_EMPTY_RESULT = new Func1<Result<Object>, Result<Void>>() {
      @Override
      public Result<Void> call(Result<Object> result) {
        // A failure keeps its Throwable, rewrapped as a Result<Void>. Any success drops its value
        // and becomes Result.empty(), so only the outcome survives.
        if (result.isError()) {
          return Result.error(result.error());
        }

        return Result.empty();
      }
    };

  private static final Func1<Result<?>, Boolean> SUCCESSFUL = new Func1<Result<?>, Boolean>() {
      @Override
      public Boolean call(Result<?> result) {
        // Success here means only that isError() is false; the value itself is never checked.
        return !result.isError();
      }
    };
}
