/*
 * Supplies the Boolean preference under "ccpa-firebase-analytics", which DataModule creates with a
 * default of true. get() pulls the RxSharedPreferences from preferencesProvider each time and
 * passes it to provideFirebaseSwitch. The constructor and create() only keep references to the
 * module and provider.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_FirebaseSwitchFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_FirebaseSwitchFactory(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // A null return from the module turns into a NullPointerException carrying this message;
    // proxyFirebaseSwitch bypasses the check.
    return Preconditions.checkNotNull(
        module.provideFirebaseSwitch(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_FirebaseSwitchFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideFirebaseSwitch(RxSharedPreferences)}. */
  public static Preference<Boolean> proxyFirebaseSwitch(
      DataModule instance, RxSharedPreferences preferences) {
    return instance.provideFirebaseSwitch(preferences);
  }
}
