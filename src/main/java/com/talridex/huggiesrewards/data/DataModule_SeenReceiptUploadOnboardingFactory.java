/*
 * Returns a Boolean preference for the receipt upload onboarding by passing provider-supplied
 * RxSharedPreferences to the DataModule every time get() is called. No value is cached in the
 * factory. create() constructs it, and the proxy calls the module directly.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_SeenReceiptUploadOnboardingFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_SeenReceiptUploadOnboardingFactory(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The provider is queried before the module method, and a null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSeenReceiptUploadOnboarding(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_SeenReceiptUploadOnboardingFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideSeenReceiptUploadOnboarding(RxSharedPreferences)}. */
  public static Preference<Boolean> proxySeenReceiptUploadOnboarding(DataModule instance,
      RxSharedPreferences preferences) {
    // This path returns the module's result unchecked, with the preferences given by the caller.
    return instance.provideSeenReceiptUploadOnboarding(preferences);
  }
}
