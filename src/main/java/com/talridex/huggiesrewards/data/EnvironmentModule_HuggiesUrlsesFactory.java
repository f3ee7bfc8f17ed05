package com.talridex.huggiesrewards.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Supplies the per-locale web page URLs for the current Environment. Each get() re-reads the
 * environment provider and calls the module again.
 */
public final class EnvironmentModule_HuggiesUrlsesFactory implements Factory<List<HuggiesUrls>> {
  private final EnvironmentModule module;

  private final Provider<Environment> environmentProvider;

  /**
   * Keeps the module and the provider. No list is read at construction.
   */
  public EnvironmentModule_HuggiesUrlsesFactory(EnvironmentModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public List<HuggiesUrls> get() {
    // The list comes back as the module returns it. This factory neither copies it nor checks
    // whether it is empty.
    List<HuggiesUrls> provided = module.huggiesUrlses(environmentProvider.get());
    // Only a null list is rejected. An empty list passes.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<List<HuggiesUrls>> create(EnvironmentModule module,
      Provider<Environment> environmentProvider) {
    return new EnvironmentModule_HuggiesUrlsesFactory(module, environmentProvider);
  }

  /**
   * Skips the null check that get() applies, so it can return null.
   */
  public static List<HuggiesUrls> proxyHuggiesUrlses(EnvironmentModule instance, Environment environment) {
    return instance.huggiesUrlses(environment);
  }
}
