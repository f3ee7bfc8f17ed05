/*
 * Gives a Boolean preference for the receipt add-section onboarding. On each get() it pulls
 * RxSharedPreferences from the provider and delegates to the DataModule, storing nothing else.
 * create() mirrors the constructor, and the proxy exposes the bare module call.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_SeenReceiptAddSectionOnboardingFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_SeenReceiptAddSectionOnboardingFactory(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // A null module result is turned into a NullPointerException with this message before it can
    // be returned.
    return Preconditions.checkNotNull(
        module.provideSeenReceiptAddSectionOnboarding(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_SeenReceiptAddSectionOnboardingFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideSeenReceiptAddSectionOnboarding(RxSharedPreferences)}. */
  public static Preference<Boolean> proxySeenReceiptAddSectionOnboarding(DataModule instance,
      RxSharedPreferences preferences) {
    // Bypasses the provider and the null guard, and relies entirely on the caller's preferences
    // argument.
    return instance.provideSeenReceiptAddSectionOnboarding(preferences);
  }
}
