/*
 * Dagger factory that supplies a TransactionsManager. Each get obtains an ObveFen from the
 * provider and returns the transactions manager the module reads from that object.
 */
package com.talridex.huggiesrewards.domain;

import com.obvefen.api.ObveFen;
import com.obvefen.api.transaction.TransactionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies TransactionsManager by asking the module for the manager of the provided ObveFen.
 */
public final class ObveFenModule_TransactionsManagerFactory
    implements Factory<TransactionsManager> {
  private final ObveFenModule module;
  private final Provider<ObveFen> obveFenProvider;

  public ObveFenModule_TransactionsManagerFactory(ObveFenModule module, Provider<ObveFen> obveFenProvider) {
    this.module = module;
    this.obveFenProvider = obveFenProvider;
  }

  @Override
  public TransactionsManager get() {
    // Both lookups are repeated on every call, since the factory keeps no instance, so the manager
    // always comes from the ObveFen the binding yields now.
    TransactionsManager transactionsManager =
        module.provideTransactionsManager(obveFenProvider.get());
    // A null manager is turned into a NullPointerException here rather than being injected
    // somewhere downstream.
    if (transactionsManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return transactionsManager;
  }

  public static Factory<TransactionsManager> create(
      ObveFenModule module, Provider<ObveFen> obveFenProvider) {
    return new ObveFenModule_TransactionsManagerFactory(module, obveFenProvider);
  }

  /** Proxies {@link ObveFenModule#provideTransactionsManager}. */
  public static TransactionsManager proxyTransactionsManager(
      ObveFenModule instance, ObveFen s) {
    // For callers holding an ObveFen already; it has no provider lookup and no null check.
    return instance.provideTransactionsManager(s);
  }
}
