/*
 * Builds the Boolean preference under "ccpa-popup-shown" for the @CCPAFirstTimeShown binding. The
 * RxSharedPreferences is resolved from preferencesProvider at each get(), not in the constructor,
 * so creating the factory triggers no lookup.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_CCPAFirstTimeShownFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_CCPAFirstTimeShownFactory(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The null check turns a null result from the module into a NullPointerException that names
    // the broken contract; the static proxy calls the module without it.
    return Preconditions.checkNotNull(
        module.provideCcpaFirstTimeShown(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_CCPAFirstTimeShownFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideCcpaFirstTimeShown(RxSharedPreferences)}. */
  public static Preference<Boolean> proxyCCPAFirstTimeShown(
      DataModule instance, RxSharedPreferences preferences) {
    return instance.provideCcpaFirstTimeShown(preferences);
  }
}
