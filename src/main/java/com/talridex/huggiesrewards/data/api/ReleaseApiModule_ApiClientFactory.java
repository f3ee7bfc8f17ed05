package com.talridex.huggiesrewards.data.api;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the Huggies API client. Each get() reads the client and resources providers and calls
 * the module again.
 */
public final class ReleaseApiModule_ApiClientFactory implements Factory<OkHttpClient> {
  private final ReleaseApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Resources> resourcesProvider;

  public ReleaseApiModule_ApiClientFactory(ReleaseApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read on every get(), and the module runs again each time. This factory
    // keeps no instance between calls.
    OkHttpClient provided = module.apiClient(clientProvider.get(), resourcesProvider.get());
    // A null from the module fails here with this message, before it can reach whoever asked for
    // the client.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<OkHttpClient> create(ReleaseApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Resources> resourcesProvider) {
    return new ReleaseApiModule_ApiClientFactory(module, clientProvider, resourcesProvider);
  }

  /**
   * Calls the module directly, with no null check.
   */
  public static OkHttpClient proxyApiClient(ReleaseApiModule instance, OkHttpClient client,
      Resources resources) {
    // Whatever apiClient returns reaches the caller unchanged, null included.
    return instance.apiClient(client, resources);
  }
}
