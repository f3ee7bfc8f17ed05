package com.talridex.huggiesrewards.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Kochava app GUID for the current Environment. Each get() re-reads the environment
 * provider and calls the module again.
 */
public final class EnvironmentModule_KochavaGuidFactory implements Factory<String> {
  private final EnvironmentModule module;

  private final Provider<Environment> environmentProvider;

  /**
   * Stores its arguments only. The Environment is read lazily.
   */
  public EnvironmentModule_KochavaGuidFactory(EnvironmentModule module,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public String get() {
    // The environment provider is asked again on every call.
    String provided = module.kochavaGuid(environmentProvider.get());
    // A null GUID throws NullPointerException here, with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<String> create(EnvironmentModule module,
      Provider<Environment> environmentProvider) {
    return new EnvironmentModule_KochavaGuidFactory(module, environmentProvider);
  }

  /**
   * Skips the null check that get() applies, so it can return null.
   */
  public static String proxyKochavaGuid(EnvironmentModule instance, Environment environment) {
    return instance.kochavaGuid(environment);
  }
}
