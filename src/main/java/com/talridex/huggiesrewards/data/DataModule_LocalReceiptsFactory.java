/*
 * Provides a String-valued preference by passing the RxSharedPreferences from its provider into
 * the DataModule's receipts method. Each get() repeats the lookup and the module call, and no
 * value is remembered here. create() builds the factory, and the static proxy skips the provider.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_LocalReceiptsFactory implements Factory<Preference<String>> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_LocalReceiptsFactory(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    // The provider lookup happens first, and a null preference from the module raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
            module.provideLocalReceipts(preferencesProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<String>> create(DataModule module,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_LocalReceiptsFactory(module, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideLocalReceipts(RxSharedPreferences)}. */
  public static Preference<String> proxyLocalReceipts(DataModule instance,
      RxSharedPreferences preferences) {
    // No null check on this path.
    return instance.provideLocalReceipts(preferences);
  }
}
