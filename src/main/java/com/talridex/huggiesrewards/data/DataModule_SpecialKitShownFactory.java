package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies whether the special kit offer was shown. Each get() asks the module again.
 */
public final class DataModule_SpecialKitShownFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  /**
   * Holds the module and the provider. Nothing is read until get() runs.
   */
  public DataModule_SpecialKitShownFactory(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Each call asks the provider again. A null Preference throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideSpecialKitShown(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_SpecialKitShownFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideSpecialKitShown(RxSharedPreferences)}. */
  public static Preference<Boolean> proxySpecialKitShown(
      DataModule instance, RxSharedPreferences preferences) {
    // Passes a null result through unchecked, unlike get().
    return instance.provideSpecialKitShown(preferences);
  }
}
