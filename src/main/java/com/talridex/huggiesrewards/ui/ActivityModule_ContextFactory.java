package com.talridex.huggiesrewards.ui;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ContextFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * The Context handed out is the activity, not the application. A null return throws
   * NullPointerException with the message below.
   */
  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ActivityModule_ContextFactory(module);
  }

  /** Proxies {@link ActivityModule#context()}. */
  public static Context proxyContext(ActivityModule instance) {
    return instance.context();
  }
}
