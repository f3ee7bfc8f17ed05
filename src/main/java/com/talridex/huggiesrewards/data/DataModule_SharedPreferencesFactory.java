package com.talridex.huggiesrewards.data;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens the app's one SharedPreferences file from the Application. Each get() calls the module
 * again.
 */
public final class DataModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Application> appProvider;

  /**
   * Nothing is resolved here. Both the module and the provider are used only when get() runs.
   */
  public DataModule_SharedPreferencesFactory(DataModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * A null from the module becomes a NullPointerException here, at injection time, not later at
   * first use.
   */
  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(DataModule module,
      Provider<Application> appProvider) {
    return new DataModule_SharedPreferencesFactory(module, appProvider);
  }

  /** Proxies {@link DataModule#provideSharedPreferences(Application)}. */
  public static SharedPreferences proxySharedPreferences(DataModule instance, Application app) {
    // Unlike get(), this passes a null result straight through.
    return instance.provideSharedPreferences(app);
  }
}
