package com.talridex.huggiesrewards.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_BaseActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_BaseActivityFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Not cached: each get() calls baseActivity() again. A null return throws NullPointerException
   * here with the message below.
   */
  @Override
  public BaseActivity get() {
    return Preconditions.checkNotNull(
        module.baseActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseActivity> create(ActivityModule module) {
    return new ActivityModule_BaseActivityFactory(module);
  }

  /** Proxies {@link ActivityModule#baseActivity()}. */
  public static BaseActivity proxyBaseActivity(ActivityModule instance) {
    return instance.baseActivity();
  }
}
