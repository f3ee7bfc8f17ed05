/*
 * Hands out a Boolean preference by taking RxSharedPreferences from its provider and passing it to
 * the DataModule each time get() runs. This class keeps no result, so repeated get() calls repeat
 * both the provider lookup and the module call. create() is the static way to build the factory.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_HasRejectedUpdateAccountReminderFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_HasRejectedUpdateAccountReminderFactory(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // A null from the module becomes a NullPointerException carrying this message, so null never
    // reaches the caller.
    return Preconditions.checkNotNull(
        module.provideHasRejectedUpdateAccountReminder(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_HasRejectedUpdateAccountReminderFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideHasRejectedUpdateAccountReminder(RxSharedPreferences)}. */
  public static Preference<Boolean> proxyHasRejectedUpdateAccountReminder(DataModule instance,
      RxSharedPreferences preferences) {
    // Unlike get(), this path skips the null check and uses the preferences object the caller
    // passes in.
    return instance.provideHasRejectedUpdateAccountReminder(preferences);
  }
}
