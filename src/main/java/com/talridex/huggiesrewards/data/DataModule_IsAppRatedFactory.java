/*
 * Wraps one DataModule method so that a Boolean preference can be obtained with no arguments. Each
 * get() pulls RxSharedPreferences from the provider and asks the module again. create() and the
 * constructor are interchangeable ways to build it.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_IsAppRatedFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_IsAppRatedFactory(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // checkNotNull turns a null module result into a NullPointerException with this text rather
    // than returning it.
    return Preconditions.checkNotNull(
        module.provideIsAppRated(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_IsAppRatedFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideIsAppRated(RxSharedPreferences)}. */
  public static Preference<Boolean> proxyIsAppRated(DataModule instance,
      RxSharedPreferences preferences) {
    // The caller supplies the preferences directly, and a null result passes through unchecked
    // here.
    return instance.provideIsAppRated(preferences);
  }
}
