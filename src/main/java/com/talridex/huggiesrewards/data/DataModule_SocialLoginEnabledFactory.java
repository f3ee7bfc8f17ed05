package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the social sign-in switch, true until set. Each get() asks the module again.
 */
public final class DataModule_SocialLoginEnabledFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  /**
   * Only stores its arguments. The preference is built lazily, in get().
   */
  public DataModule_SocialLoginEnabledFactory(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Delegates to provideCcpaSocialLogin, not a method named after this factory. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCcpaSocialLogin(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_SocialLoginEnabledFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideCcpaSocialLogin(RxSharedPreferences)}. */
  public static Preference<Boolean> proxySocialLoginEnabled(
      DataModule instance, RxSharedPreferences preferences) {
    // Calls the same module method as get(), minus the null check.
    return instance.provideCcpaSocialLogin(preferences);
  }
}
