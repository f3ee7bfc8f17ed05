/*
 * Turns an Android SharedPreferences, fetched from the provider, into an RxSharedPreferences by
 * way of the DataModule. Its output type is the input that the preference factories in this
 * package take from their providers. get() repeats the lookup and the module call each time.
 */
package com.talridex.huggiesrewards.data;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_RxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  private final DataModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public DataModule_RxSharedPreferencesFactory(DataModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // A null RxSharedPreferences from the module throws NullPointerException with this message
    // rather than being returned.
    return Preconditions.checkNotNull(
        module.provideRxSharedPreferences(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxSharedPreferences> create(DataModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new DataModule_RxSharedPreferencesFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideRxSharedPreferences(SharedPreferences)}. */
  public static RxSharedPreferences proxyRxSharedPreferences(DataModule instance,
      SharedPreferences preferences) {
    // Takes the SharedPreferences from the caller and skips the null guard.
    return instance.provideRxSharedPreferences(preferences);
  }
}
