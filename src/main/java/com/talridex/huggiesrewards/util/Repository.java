package com.talridex.huggiesrewards.util;

import com.jakewharton.rxrelay.BehaviorRelay;

import rx.Observable;
import rx.functions.Action1;

/**
 * An in-memory holder for one value, shaped like an rx preference. It is not persisted; an unset
 * repository holds null, and asObservable() emits the current value (null included) and then every
 * change.
 */
public final class Repository<T> {
  /**
   * Seeded with null, so get() and new subscribers see null until a value is set.
   */
  private final BehaviorRelay<T> relay = BehaviorRelay.create((T) null);

  public static <T> Repository<T> create() {
    return new Repository<>();
  }

  private Repository() {
  }

  /** The current value, or null when nothing is set. */
  public T get() {
    return relay.getValue();
  }

  /**
   * A stored null counts as unset, the same as after clear().
   */
  public boolean isSet() {
    return relay.getValue() != null;
  }

  public void clear() {
    relay.call(null);
  }

  /** Stores each value it is called with. */
  public Action1<? super T> asAction() {
    return relay;
  }

  public Observable<T> asObservable() {
    return relay.asObservable();
  }
}
