/*
 * Provides a Boolean preference for whether the earn overlay has been seen. get() obtains
 * RxSharedPreferences from the provider and hands it to the DataModule on each call, and this
 * class remembers neither. create() is the static constructor counterpart.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_SeenEarnOverlayFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_SeenEarnOverlayFactory(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The provider lookup runs before the module call, and a null preference is rejected with
    // NullPointerException and this text.
    return Preconditions.checkNotNull(
        module.provideSeenEarnOverlay(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_SeenEarnOverlayFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideSeenEarnOverlay(RxSharedPreferences)}. */
  public static Preference<Boolean> proxySeenEarnOverlay(DataModule instance,
      RxSharedPreferences preferences) {
    // Unguarded call, with preferences supplied by the caller.
    return instance.provideSeenEarnOverlay(preferences);
  }
}
