/*
 * Builds a preference holding RecentlyVisitedItems, which needs two inputs: a Gson from one
 * provider and RxSharedPreferences from another. get() resolves both on every call and passes them
 * to the DataModule in that order. The factory keeps no result, and the static proxy lets a caller
 * supply both objects itself.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;
import com.talridex.huggiesrewards.domain.buy.RecentlyVisitedItems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_RecentlyVisitedItemFactory implements Factory<Preference<RecentlyVisitedItems>> {
  private final DataModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_RecentlyVisitedItemFactory(DataModule module, Provider<Gson> gsonProvider,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<RecentlyVisitedItems> get() {
    // Java evaluates arguments left to right, so gsonProvider is queried before
    // preferencesProvider. A null preference from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideRecentlyVisitedItems(gsonProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<RecentlyVisitedItems>> create(DataModule module,
      Provider<Gson> gsonProvider, Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_RecentlyVisitedItemFactory(module, gsonProvider, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideRecentlyVisitedItems(Gson, RxSharedPreferences)}. */
  public static Preference<RecentlyVisitedItems> proxyRecentlyVisitedItem(DataModule instance,
      Gson gson, RxSharedPreferences preferences) {
    // No provider lookup or null check here, and the argument order matches the module method.
    return instance.provideRecentlyVisitedItems(gson, preferences);
  }
}
