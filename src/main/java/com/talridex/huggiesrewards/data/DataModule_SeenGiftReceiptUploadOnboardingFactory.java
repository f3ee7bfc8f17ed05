/*
 * Supplies a Boolean preference tied to the gift receipt upload onboarding. Each get() resolves
 * RxSharedPreferences through the provider and passes it to the DataModule, so repeated calls
 * repeat both steps. The class holds only the module and the provider, and create() builds it
 * statically.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_SeenGiftReceiptUploadOnboardingFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_SeenGiftReceiptUploadOnboardingFactory(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // checkNotNull stops a null module result here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideSeenGiftReceiptUploadOnboarding(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_SeenGiftReceiptUploadOnboardingFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideSeenGiftReceiptUploadOnboarding(RxSharedPreferences)}. */
  public static Preference<Boolean> proxySeenGiftReceiptUploadOnboarding(DataModule instance,
      RxSharedPreferences preferences) {
    // Skips the provider and the null check, and uses the caller's preferences as given.
    return instance.provideSeenGiftReceiptUploadOnboarding(preferences);
  }
}
