/*
 * Factory behind the @CCPASocialEnabled binding. get() asks preferencesProvider for the
 * RxSharedPreferences and hands it to DataModule.provideCcpaSocialEnabled, which returns the
 * Boolean preference keyed "ccpa-social-enabled". That key has no explicit default, unlike the
 * separate "social-enabled" preference.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_CCPASocialEnabledFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_CCPASocialEnabledFactory(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // A null from the module fails here with a NullPointerException; proxyCCPASocialEnabled has no
    // such guard.
    return Preconditions.checkNotNull(
        module.provideCcpaSocialEnabled(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_CCPASocialEnabledFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideCcpaSocialEnabled(RxSharedPreferences)}. */
  public static Preference<Boolean> proxyCCPASocialEnabled(
      DataModule instance, RxSharedPreferences preferences) {
    return instance.provideCcpaSocialEnabled(preferences);
  }
}
