package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the app version the user chose to skip updating to. Each get() asks the module again.
 */
public final class DataModule_SkipAppVersionFactory implements Factory<Preference<String>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  /**
   * Stores the module and the provider only. No preference is read until get().
   */
  public DataModule_SkipAppVersionFactory(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    // The preferences provider is read again on every call. A null Preference from the module
    // throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideSkipAppVersion(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<String>> create(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_SkipAppVersionFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideSkipAppVersion(RxSharedPreferences)}. */
  public static Preference<String> proxySkipAppVersion(
      DataModule instance, RxSharedPreferences preferences) {
    // Has no null check, so it can return null where get() would throw.
    return instance.provideSkipAppVersion(preferences);
  }
}
