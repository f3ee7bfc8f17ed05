/*
 * Gives out a String preference from the DataModule's rating-displayed-time method, fed with the
 * RxSharedPreferences that the provider returns on each get(). Nothing is cached in this class.
 * create() and the proxy method are the static entry points.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_RatingDisplayedTimeFactory implements Factory<Preference<String>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_RatingDisplayedTimeFactory(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    // checkNotNull throws NullPointerException with the message shown if the module hands back
    // null.
    return Preconditions.checkNotNull(
        module.provideRatingDisplayedTime(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<String>> create(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_RatingDisplayedTimeFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideRatingDisplayedTime(RxSharedPreferences)}. */
  public static Preference<String> proxyRatingDisplayedTime(DataModule instance,
      RxSharedPreferences preferences) {
    // The caller passes preferences in directly, and this call returns without the null check.
    return instance.provideRatingDisplayedTime(preferences);
  }
}
