/*
 * Produces a Boolean preference on demand. get() first resolves RxSharedPreferences through the
 * stored provider, then hands it to the DataModule method. Neither the provider result nor the
 * returned preference is kept between calls.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_HasSignedInBeforeFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_HasSignedInBeforeFactory(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The provider is resolved before the module method runs, and a null result throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideHasSignedInBefore(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_HasSignedInBeforeFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideHasSignedInBefore(RxSharedPreferences)}. */
  public static Preference<Boolean> proxyHasSignedInBefore(DataModule instance,
      RxSharedPreferences preferences) {
    // This bypasses both the provider and the null check.
    return instance.provideHasSignedInBefore(preferences);
  }
}
