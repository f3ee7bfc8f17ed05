/*
 * Dagger factory that produces the Gigya service by delegating to GigyaModule with values taken
 * from the activity provider and the API key provider. Get resolves both providers on each call,
 * so every call reruns provideGSAPI, including its initialize step.
 */
package com.gigya.socialize.android;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GigyaModule_GigyaServiceFactory implements Factory<GSAPI> {
  private final GigyaModule module;
    private final Provider<Activity> activityProvider;
    private final Provider<String> gigyaApiKeyProvider;

    public GigyaModule_GigyaServiceFactory(
        GigyaModule module, Provider<Activity> activityProvider, Provider<String> gigyaApiKeyProvider) {
        this.module = module;
    this.activityProvider = activityProvider;
    this.gigyaApiKeyProvider = gigyaApiKeyProvider;
    }

  public static Factory<GSAPI> create(
      GigyaModule module, Provider<Activity> activityProvider, Provider<String> gigyaApiKeyProvider) {
    return new GigyaModule_GigyaServiceFactory(module, activityProvider, gigyaApiKeyProvider);
  }

  /**
   * Static entry point that calls the module directly with arguments already resolved, skipping
   * the providers and the null check.
   */
  public static GSAPI proxyGigyaService(GigyaModule instance, Activity activity, String gigyaApiKey) {
    return instance.provideGSAPI(activity, gigyaApiKey);
  }

    @Override public GSAPI get() {
        GSAPI provided = module.provideGSAPI(activityProvider.get(), gigyaApiKeyProvider.get());
    // A null result throws NullPointerException with this message instead of reaching the injected
    // fields.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
