/*
 * Dagger factory for the scEndpointUS String, built like the CA factory but calling
 * module.scEndpointUS. get() fetches an Environment, passes it in and null-checks the result,
 * while create() builds an instance and proxyScEndpointUS calls the module unchecked.
 */
package com.talridex.huggiesrewards.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the scEndpointUS string for the current Environment. Each get() re-reads the
 * environment provider and calls the module again.
 */
public final class EnvironmentModule_ScEndpointUSFactory implements Factory<String> {
  private final EnvironmentModule module;

  private final Provider<Environment> environmentProvider;

  public EnvironmentModule_ScEndpointUSFactory(EnvironmentModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public String get() {
    String provided = module.scEndpointUS(environmentProvider.get());
    // A null from scEndpointUS raises a NullPointerException with this message instead of being
    // returned.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<String> create(EnvironmentModule module,
      Provider<Environment> environmentProvider) {
    return new EnvironmentModule_ScEndpointUSFactory(module, environmentProvider);
  }

  /**
   * No null check here, unlike get().
   */
  public static String proxyScEndpointUS(EnvironmentModule instance, Environment environment) {
    return instance.scEndpointUS(environment);
  }
}
