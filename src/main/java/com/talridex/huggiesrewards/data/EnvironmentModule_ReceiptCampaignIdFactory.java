/*
 * Dagger factory for the receipt campaign id String. create() pairs an EnvironmentModule with a
 * Provider<Environment>, and get() hands the provided Environment to obveFenReceiptCampaignId and
 * null-checks the result.
 */
package com.talridex.huggiesrewards.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the receipt campaign id string. Each get() calls obveFenReceiptCampaignId again with
 * a fresh environmentProvider.get(), because nothing here caches the result.
 */
public final class EnvironmentModule_ReceiptCampaignIdFactory implements Factory<String> {
  private final EnvironmentModule module;

  private final Provider<Environment> environmentProvider;

  public EnvironmentModule_ReceiptCampaignIdFactory(EnvironmentModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public String get() {
    String provided = module.obveFenReceiptCampaignId(environmentProvider.get());
    // A null from the module is turned into a NullPointerException with this message, so callers
    // that inject this String never receive null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<String> create(EnvironmentModule module,
      Provider<Environment> environmentProvider) {
    return new EnvironmentModule_ReceiptCampaignIdFactory(module, environmentProvider);
  }

  /**
   * Skips the null check that get() performs, returning whatever obveFenReceiptCampaignId gives.
   */
  public static String proxyReceiptCampaignId(EnvironmentModule instance,
      Environment environment) {
    return instance.obveFenReceiptCampaignId(environment);
  }
}
