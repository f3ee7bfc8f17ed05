/*
 * Dagger factory for the @Sitecore Retrofit. get() draws an OkHttpClient, an endpoint String and
 * Gson from its providers, in that order, hands them to ApiModule.sitecoreRetrofit and null-checks
 * the result. create() wraps the providers, and proxySitecoreRetrofit calls the module with ready
 * values.
 */
package com.talridex.huggiesrewards.data.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_SitecoreRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> endpointUrlProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_SitecoreRetrofitFactory(ApiModule module, Provider<OkHttpClient> clientProvider,
      Provider<String> endpointUrlProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.endpointUrlProvider = endpointUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Each call builds a fresh Retrofit, because this factory keeps no instance.
    Retrofit provided = module.sitecoreRetrofit(clientProvider.get(), endpointUrlProvider.get(), gsonProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Retrofit> create(ApiModule module, Provider<OkHttpClient> clientProvider,
      Provider<String> endpointUrlProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_SitecoreRetrofitFactory(module, clientProvider, endpointUrlProvider, gsonProvider);
  }

  public static Retrofit proxySitecoreRetrofit(ApiModule instance, OkHttpClient client,
      String endpointUrl, Gson gson) {
    return instance.sitecoreRetrofit(client, endpointUrl, gson);
  }
}
