/*
 * Factory for the @ClientToken string preference under key "client-token". get() resolves the
 * RxSharedPreferences through preferencesProvider and delegates to DataModule.provideClientToken.
 * The token is read from and written to the same shared file as every other preference.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ClientTokenFactory implements Factory<Preference<String>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_ClientTokenFactory(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    // Throws a NullPointerException with this message if the module returns null; the static proxy
    // calls the module with no check.
    return Preconditions.checkNotNull(
        module.provideClientToken(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<String>> create(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_ClientTokenFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideClientToken(RxSharedPreferences)}. */
  public static Preference<String> proxyClientToken(
      DataModule instance, RxSharedPreferences preferences) {
    return instance.provideClientToken(preferences);
  }
}
