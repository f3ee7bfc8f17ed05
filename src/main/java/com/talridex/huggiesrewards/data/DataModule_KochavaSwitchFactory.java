/*
 * Yields a Boolean switch preference from the DataModule, feeding it the RxSharedPreferences
 * obtained from the provider on each get(). Nothing is stored apart from the module and the
 * provider, so each call reflects whatever the module returns at that moment.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_KochavaSwitchFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_KochavaSwitchFactory(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // If the module returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(
        module.provideKochavaSwitch(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_KochavaSwitchFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideKochavaSwitch(RxSharedPreferences)}. */
  public static Preference<Boolean> proxyKochavaSwitch(DataModule instance,
      RxSharedPreferences preferences) {
    // Direct call into the module. Here the caller owns the preferences argument and there is no
    // null guard.
    return instance.provideKochavaSwitch(preferences);
  }
}
