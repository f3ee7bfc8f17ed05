/*
 * Creates the Boolean preference at key "ccpa-dnsd" through DataModule.provideCcpaDnsdSwitch,
 * using whatever RxSharedPreferences preferencesProvider yields when get() runs. The constructor
 * and create() only store their arguments, so no preference is touched until get().
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_CcpaDNSDSwitchFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_CcpaDNSDSwitchFactory(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The module must not return null; if it does, this throws a NullPointerException with the
    // message below. The proxy method skips the check.
    return Preconditions.checkNotNull(
        module.provideCcpaDnsdSwitch(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_CcpaDNSDSwitchFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideCcpaDnsdSwitch(RxSharedPreferences)}. */
  public static Preference<Boolean> proxyCcpaDNSDSwitch(
      DataModule instance, RxSharedPreferences preferences) {
    return instance.provideCcpaDnsdSwitch(preferences);
  }
}
