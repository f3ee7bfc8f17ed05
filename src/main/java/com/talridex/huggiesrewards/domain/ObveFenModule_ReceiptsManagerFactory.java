/*
 * Dagger factory that supplies a ReceiptsManager. Each get obtains an ObveFen from the provider
 * and asks the module for that object's receipts manager.
 */
package com.talridex.huggiesrewards.domain;

import com.obvefen.api.ObveFen;
import com.obvefen.api.receipt.ReceiptsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ReceiptsManager by asking the module for the manager of the provided ObveFen.
 */
public final class ObveFenModule_ReceiptsManagerFactory
    implements Factory<ReceiptsManager> {
  private final ObveFenModule module;
  private final Provider<ObveFen> obveFenProvider;

  public ObveFenModule_ReceiptsManagerFactory(ObveFenModule module, Provider<ObveFen> obveFenProvider) {
    this.module = module;
    this.obveFenProvider = obveFenProvider;
  }

  @Override
  public ReceiptsManager get() {
    // The provider is asked on every call, so nothing from an earlier get is reused.
    ReceiptsManager receiptsManager =
        module.provideReceiptsManager(obveFenProvider.get());
    // A null manager fails fast here with a NullPointerException instead of reaching the injected
    // field.
    if (receiptsManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return receiptsManager;
  }

  public static Factory<ReceiptsManager> create(
      ObveFenModule module, Provider<ObveFen> obveFenProvider) {
    return new ObveFenModule_ReceiptsManagerFactory(module, obveFenProvider);
  }

  /** Proxies {@link ObveFenModule#provideReceiptsManager}. */
  public static ReceiptsManager proxyReceiptsManager(
      ObveFenModule instance, ObveFen s) {
    // For callers that already hold an ObveFen; it skips both the provider and the null check.
    return instance.provideReceiptsManager(s);
  }
}
