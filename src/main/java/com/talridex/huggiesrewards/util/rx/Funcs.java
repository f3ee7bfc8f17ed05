package com.talridex.huggiesrewards.util.rx;

import rx.functions.Func1;

/** Predicates for Rx filter and map. */
public final class Funcs {
  private Funcs() {
    throw new AssertionError("No instances.");
  }

  public static <T> Func1<T, Boolean> not(final Func1<? super T, Boolean> func) {
    return new Func1<T, Boolean>() {
      @Override public Boolean call(T value) {
        return !func.call(value);
      }
    };
  }

  public static <T> Func1<T, Boolean> isNull() {
    return new Func1<T, Boolean>() {
      @Override public Boolean call(T value) {
        return value == null;
      }
    };
  }
}
