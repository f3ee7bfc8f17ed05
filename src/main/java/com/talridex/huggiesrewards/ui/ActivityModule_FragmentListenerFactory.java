package com.talridex.huggiesrewards.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_FragmentListenerFactory implements Factory<BaseFragment.Listener> {
  private final ActivityModule module;

  public ActivityModule_FragmentListenerFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Fragments get their host activity as listener through this. A null return fails here with
   * NullPointerException, not later in a fragment callback.
   */
  @Override
  public BaseFragment.Listener get() {
    return Preconditions.checkNotNull(
        module.fragmentListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseFragment.Listener> create(ActivityModule module) {
    return new ActivityModule_FragmentListenerFactory(module);
  }

  /** Proxies {@link ActivityModule#fragmentListener()}. */
  public static BaseFragment.Listener proxyFragmentListener(ActivityModule instance) {
    return instance.fragmentListener();
  }
}
