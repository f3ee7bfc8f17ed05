/*
 * Supplies the Integer preference under "ccpa-smartcommerce-text-value", the only integer-typed
 * binding in DataModule, by passing the RxSharedPreferences from preferencesProvider to
 * provideCcpaSmartComTextValue on each get(). The factory stores no result, so it builds a new
 * Preference on every call.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_CcpaSmartComTextValueFactory
    implements Factory<Preference<Integer>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_CcpaSmartComTextValueFactory(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Integer> get() {
    // A null result triggers a NullPointerException with this message; the static proxy returns
    // whatever the module gives.
    return Preconditions.checkNotNull(
        module.provideCcpaSmartComTextValue(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Integer>> create(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_CcpaSmartComTextValueFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideCcpaSmartComTextValue(RxSharedPreferences)}. */
  public static Preference<Integer> proxyCcpaSmartComTextValue(
      DataModule instance, RxSharedPreferences preferences) {
    return instance.provideCcpaSmartComTextValue(preferences);
  }
}
