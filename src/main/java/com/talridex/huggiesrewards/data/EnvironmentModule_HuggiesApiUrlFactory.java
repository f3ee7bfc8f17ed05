package com.talridex.huggiesrewards.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Huggies API base URL for the current Environment. Each get() re-reads the
 * environment provider and calls the module again.
 */
public final class EnvironmentModule_HuggiesApiUrlFactory implements Factory<String> {
  private final EnvironmentModule module;

  private final Provider<Environment> environmentProvider;

  /**
   * Stores its arguments only. No Environment is read until get().
   */
  public EnvironmentModule_HuggiesApiUrlFactory(EnvironmentModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public String get() {
    // Fetches the Environment again on every call, then takes its API URL.
    String provided = module.huggiesApiUrl(environmentProvider.get());
    // A null URL throws NullPointerException here, so consumers never receive null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<String> create(EnvironmentModule module,
      Provider<Environment> environmentProvider) {
    return new EnvironmentModule_HuggiesApiUrlFactory(module, environmentProvider);
  }

  /**
   * Skips the null check that get() applies, so it can return null.
   */
  public static String proxyHuggiesApiUrl(EnvironmentModule instance, Environment environment) {
    return instance.huggiesApiUrl(environment);
  }
}
