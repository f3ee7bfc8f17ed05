/*
 * Dagger factory that supplies a RewardsManager. Each get takes the current ObveFen from its
 * provider and returns the rewards manager the module reads from it.
 */
package com.talridex.huggiesrewards.domain;

import com.obvefen.api.ObveFen;
import com.obvefen.api.reward.RewardsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies RewardsManager by asking the module for the manager of the provided ObveFen.
 */
public final class ObveFenModule_RewardsManagerFactory
    implements Factory<RewardsManager> {
  private final ObveFenModule module;
  private final Provider<ObveFen> obveFenProvider;

  public ObveFenModule_RewardsManagerFactory(ObveFenModule module, Provider<ObveFen> obveFenProvider) {
    this.module = module;
    this.obveFenProvider = obveFenProvider;
  }

  @Override
  public RewardsManager get() {
    // Evaluated again on each get; this factory stores no manager between calls.
    RewardsManager rewardsManager = module.provideRewardsManager(obveFenProvider.get());
    // A null rewards manager is rejected here with a NullPointerException and never handed out.
    if (rewardsManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return rewardsManager;
  }

  public static Factory<RewardsManager> create(
      ObveFenModule module, Provider<ObveFen> obveFenProvider) {
    return new ObveFenModule_RewardsManagerFactory(module, obveFenProvider);
  }

  /** Proxies {@link ObveFenModule#provideRewardsManager}. */
  public static RewardsManager proxyRewardsManager(
      ObveFenModule instance, ObveFen s) {
    // Uses a caller-supplied ObveFen and returns the module's result without the null check.
    return instance.provideRewardsManager(s);
  }
}
