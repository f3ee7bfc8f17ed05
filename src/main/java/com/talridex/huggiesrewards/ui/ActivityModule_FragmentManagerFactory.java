package com.talridex.huggiesrewards.ui;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_FragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  public ActivityModule_FragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Calls getSupportFragmentManager() on every get(), so callers get the activity's current
   * manager. A null return throws NullPointerException here.
   */
  @Override
  public FragmentManager get() {
    return Preconditions.checkNotNull(
        module.fragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(ActivityModule module) {
    return new ActivityModule_FragmentManagerFactory(module);
  }

  /** Proxies {@link ActivityModule#fragmentManager()}. */
  public static FragmentManager proxyFragmentManager(ActivityModule instance) {
    return instance.fragmentManager();
  }
}
