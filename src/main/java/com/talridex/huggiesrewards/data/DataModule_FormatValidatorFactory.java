/*
 * Factory for the FormatValidator preference, the one factory here with two dependencies. get()
 * resolves Gson and RxSharedPreferences from their providers and passes both to
 * DataModule.provideFormatValidator, which stores the object as JSON under "validation-rules".
 * Because the Gson comes from the graph, the adapters registered in provideGson decide how the
 * saved rules are parsed.
 */
package com.talridex.huggiesrewards.data;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_FormatValidatorFactory
    implements Factory<Preference<FormatValidator>> {
  private final DataModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public DataModule_FormatValidatorFactory(
      DataModule module,
      Provider<Gson> gsonProvider,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<FormatValidator> get() {
    // Java evaluates the arguments left to right, so Gson is obtained before the preferences. A
    // null result then fails here with a NullPointerException; proxyFormatValidator skips the
    // check.
    return Preconditions.checkNotNull(
        module.provideFormatValidator(gsonProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<FormatValidator>> create(
      DataModule module,
      Provider<Gson> gsonProvider,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DataModule_FormatValidatorFactory(module, gsonProvider, preferencesProvider);
  }

  /** Proxies {@link DataModule#provideFormatValidator(Gson, RxSharedPreferences)}. */
  public static Preference<FormatValidator> proxyFormatValidator(
      DataModule instance, Gson gson, RxSharedPreferences preferences) {
    return instance.provideFormatValidator(gson, preferences);
  }
}
