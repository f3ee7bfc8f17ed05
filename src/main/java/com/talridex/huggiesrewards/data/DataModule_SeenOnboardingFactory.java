/*
 * Yields a Boolean preference for the general onboarding flag. get() takes RxSharedPreferences
 * from its provider and calls the DataModule with it every time, keeping no result. create() and
 * the proxy method are the static entry points.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_SeenOnboardingFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_SeenOnboardingFactory(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The provider is resolved first, and NullPointerException with this message is thrown if the
    // module returns null.
    return Preconditions.checkNotNull(
        module.provideSeenOnboarding(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_SeenOnboardingFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideSeenOnboarding(RxSharedPreferences)}. */
  public static Preference<Boolean> proxySeenOnboarding(DataModule instance,
      RxSharedPreferences preferences) {
    // The caller's preferences go straight to the module, and a null return is not checked.
    return instance.provideSeenOnboarding(preferences);
  }
}
