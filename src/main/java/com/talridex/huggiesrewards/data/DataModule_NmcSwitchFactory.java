/*
 * Returns a Boolean preference by resolving RxSharedPreferences through the provider and calling
 * the matching DataModule method. The factory holds only the module and the provider, so every
 * get() delegates afresh. create() mirrors the constructor.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_NmcSwitchFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_NmcSwitchFactory(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Rejects a null module result with a NullPointerException bearing this message.
    return Preconditions.checkNotNull(
        module.provideNmcSwitch(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_NmcSwitchFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideNmcSwitch(RxSharedPreferences)}. */
  public static Preference<Boolean> proxyNmcSwitch(DataModule instance,
      RxSharedPreferences preferences) {
    // Caller-supplied preferences go straight to the module, and the result is returned even if
    // null.
    return instance.provideNmcSwitch(preferences);
  }
}
