/*
 * Dagger factory that supplies a LoyaltyCardsManager. Each get asks the ObveFen provider for an
 * SDK object and passes it to the module, which returns that object's loyalty card manager.
 */
package com.talridex.huggiesrewards.domain;

import com.obvefen.api.ObveFen;
import com.obvefen.api.loyaltycard.LoyaltyCardsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies LoyaltyCardsManager by asking the module for the manager of the provided ObveFen.
 */
public final class ObveFenModule_LoyaltyCardsManagerFactory
    implements Factory<LoyaltyCardsManager> {
  private final ObveFenModule module;
  private final Provider<ObveFen> obveFenProvider;

  public ObveFenModule_LoyaltyCardsManagerFactory(ObveFenModule module, Provider<ObveFen> obveFenProvider) {
    this.module = module;
    this.obveFenProvider = obveFenProvider;
  }

  @Override
  public LoyaltyCardsManager get() {
    // No caching: every get repeats both the provider lookup and the manager lookup, so callers
    // see whatever the current ObveFen returns.
    LoyaltyCardsManager loyaltyCardsManager =
        module.provideLoyaltyCardsManager(obveFenProvider.get());
    // A null manager from the SDK object fails here with a NullPointerException and is never
    // handed to the injection site.
    if (loyaltyCardsManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return loyaltyCardsManager;
  }

  public static Factory<LoyaltyCardsManager> create(
      ObveFenModule module, Provider<ObveFen> obveFenProvider) {
    return new ObveFenModule_LoyaltyCardsManagerFactory(module, obveFenProvider);
  }

  /** Proxies {@link ObveFenModule#provideLoyaltyCardsManager}. */
  public static LoyaltyCardsManager proxyLoyaltyCardsManager(
      ObveFenModule instance, ObveFen s) {
    // Takes an ObveFen the caller already has, so neither the provider nor the null check is
    // involved.
    return instance.provideLoyaltyCardsManager(s);
  }
}
