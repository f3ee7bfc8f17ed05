/*
 * Returns a String preference for the registration token by passing provider-supplied
 * RxSharedPreferences to the DataModule on every get(). Only the module and the provider are
 * stored, so each call delegates again. create() builds an instance, and the proxy calls the
 * module without the guard.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_RegistrationTokenFactory implements Factory<Preference<String>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_RegistrationTokenFactory(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    // The provider is resolved first, and a null result becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideRegistrationToken(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<String>> create(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_RegistrationTokenFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideRegistrationToken(RxSharedPreferences)}. */
  public static Preference<String> proxyRegistrationToken(DataModule instance,
      RxSharedPreferences preferences) {
    // Returns whatever the module gives, null included.
    return instance.provideRegistrationToken(preferences);
  }
}
