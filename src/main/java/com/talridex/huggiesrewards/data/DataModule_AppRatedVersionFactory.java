/*
 * Dagger factory for the Preference<String> stored under "app-rated-version". Each get() takes the
 * current RxSharedPreferences from its provider and passes it to
 * DataModule.provideAppRatedVersion. The factory keeps no instance of its own, so any
 * single-instance behaviour for the @Singleton binding depends on what wraps it.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_AppRatedVersionFactory implements Factory<Preference<String>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_AppRatedVersionFactory(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    // A null from the module becomes a NullPointerException with this message;
    // proxyAppRatedVersion skips the check.
    return Preconditions.checkNotNull(
        module.provideAppRatedVersion(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<String>> create(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_AppRatedVersionFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideAppRatedVersion(RxSharedPreferences)}. */
  public static Preference<String> proxyAppRatedVersion(
      DataModule instance, RxSharedPreferences preferences) {
    return instance.provideAppRatedVersion(preferences);
  }
}
