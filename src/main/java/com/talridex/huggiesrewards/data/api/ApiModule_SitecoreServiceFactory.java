package com.talridex.huggiesrewards.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the SitecoreService from whichever Retrofit the provider supplies; the qualifier choice is made
 * where this factory is created.
 */
public final class ApiModule_SitecoreServiceFactory implements Factory<SitecoreService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the module and the provider. No Retrofit is requested at construction.
   */
  public ApiModule_SitecoreServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SitecoreService get() {
    // Every call asks the provider for a Retrofit, and the module for a service built on it.
    SitecoreService provided = module.sitecoreService(retrofitProvider.get());
    // A null service throws NullPointerException here, at injection time.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<SitecoreService> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_SitecoreServiceFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly, with no null check.
   */
  public static SitecoreService proxySitecoreService(ApiModule instance, Retrofit retrofit) {
    return instance.sitecoreService(retrofit);
  }
}
