package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CCPA SmartCommerce switch, true until set. Each get() asks the module again.
 */
public final class DataModule_SmartcommSwitchFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  /**
   * Keeps the module and the provider. No preference is opened at construction.
   */
  public DataModule_SmartcommSwitchFactory(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Each call pulls RxSharedPreferences from the provider and rejects a null result with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSmartcommSwitch(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_SmartcommSwitchFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideSmartcommSwitch(RxSharedPreferences)}. */
  public static Preference<Boolean> proxySmartcommSwitch(
      DataModule instance, RxSharedPreferences preferences) {
    // Passes a null result through, unlike get().
    return instance.provideSmartcommSwitch(preferences);
  }
}
