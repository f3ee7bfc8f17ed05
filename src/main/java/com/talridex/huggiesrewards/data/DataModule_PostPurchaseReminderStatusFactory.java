/*
 * Supplies a Boolean preference for the post-purchase reminder status. get() takes
 * RxSharedPreferences from the provider and hands it to the DataModule each time it is called. No
 * result is kept, and create() offers a static way to construct the factory.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_PostPurchaseReminderStatusFactory implements Factory<Preference<Boolean>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_PostPurchaseReminderStatusFactory(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // The provider is queried before the module method runs, and a null return triggers
    // NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.providePostPurchaseReminderStatus(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<Boolean>> create(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_PostPurchaseReminderStatusFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#providePostPurchaseReminderStatus(RxSharedPreferences)}. */
  public static Preference<Boolean> proxyPostPurchaseReminderStatus(DataModule instance,
      RxSharedPreferences preferences) {
    // This path bypasses the provider and the null guard alike.
    return instance.providePostPurchaseReminderStatus(preferences);
  }
}
