/*
 * Factories for RxJava function objects that combine Boolean values, suited to operators that hand
 * several emitted values to one function, or one value to a predicate. Each call returns a new
 * anonymous instance. The and/or variants use Java's short-circuit operators. Arguments are
 * unboxed left to right, so a null reaching evaluation throws NullPointerException.
 */
package com.talridex.huggiesrewards.util.rx;

import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.functions.Func4;
import rx.functions.Func5;
import rx.functions.Func6;

public final class BooleanFuncs {

  public static Func2<Boolean, Boolean, Boolean> and2() {
    return new Func2<Boolean, Boolean, Boolean>() {
      @Override public Boolean call(Boolean a, Boolean b) {
        // If a is false, b is never unboxed, so a null b after a false a does not throw.
        return a && b;
      }
    };
  }

  public static Func3<Boolean, Boolean, Boolean, Boolean> and3() {
    return new Func3<Boolean, Boolean, Boolean, Boolean>() {
      @Override public Boolean call(Boolean a, Boolean b, Boolean c) {
        return a && b && c;
      }
    };
  }

  public static Func4<Boolean, Boolean, Boolean, Boolean, Boolean> and4() {
    return new Func4<Boolean, Boolean, Boolean, Boolean, Boolean>() {
      @Override public Boolean call(Boolean a, Boolean b, Boolean c, Boolean d) {
        return a && b && c && d;
      }
    };
  }

  public static Func5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> and5() {
    return new Func5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean>() {
      @Override public Boolean call(Boolean a, Boolean b, Boolean c, Boolean d, Boolean e) {
        return a && b && c && d && e;
      }
    };
  }

  public static Func6<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean> and6() {
    return new Func6<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean>() {
      @Override public Boolean call(Boolean a, Boolean b, Boolean c, Boolean d, Boolean e, Boolean f) {
        return a && b && c && d && e && f;
      }
    };
  }

  public static Func1<Boolean, Boolean> isTrue() {
    return new Func1<Boolean, Boolean>() {
      @Override public Boolean call(Boolean b) {
        // Returns the boxed value unchanged, null included; no unboxing happens here.
        return b;
      }
    };
  }

  public static Func2<Boolean, Boolean, Boolean> or2() {
    return new Func2<Boolean, Boolean, Boolean>() {
      @Override public Boolean call(Boolean a, Boolean b) {
        // If a is true, b is never unboxed; for example, (true, null) yields true.
        return a || b;
      }
    };
  }
}
