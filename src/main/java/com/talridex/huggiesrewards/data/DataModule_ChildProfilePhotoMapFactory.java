/*
 * Produces the string preference stored under "child-profile-photos-map" for the
 * @ChildProfilePhoto qualifier. The class name comes from the provider method, not from that
 * qualifier. Each get() fetches the RxSharedPreferences from preferencesProvider and calls
 * provideChildProfilePhotoMap.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ChildProfilePhotoMapFactory implements Factory<Preference<String>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_ChildProfilePhotoMapFactory(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    // The non-null contract is enforced here: a null from the module raises a NullPointerException
    // with the message below, while proxyChildProfilePhotoMap does no check.
    return Preconditions.checkNotNull(
        module.provideChildProfilePhotoMap(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<String>> create(
      DataModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_ChildProfilePhotoMapFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideChildProfilePhotoMap(RxSharedPreferences)}. */
  public static Preference<String> proxyChildProfilePhotoMap(
      DataModule instance, RxSharedPreferences preferences) {
    return instance.provideChildProfilePhotoMap(preferences);
  }
}
