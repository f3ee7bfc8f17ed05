package com.talridex.huggiesrewards.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the SmartCommerceService from whichever Retrofit the provider supplies; the qualifier choice is made
 * where this factory is created.
 */
public final class ApiModule_SmartCommerceServiceFactory implements Factory<SmartCommerceService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores its arguments only. No Retrofit is requested at construction.
   */
  public ApiModule_SmartCommerceServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmartCommerceService get() {
    // Every call pulls a Retrofit from the provider and asks the module to build the service on
    // it.
    SmartCommerceService provided = module.smartCommerceService(retrofitProvider.get());
    // A null service throws NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<SmartCommerceService> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_SmartCommerceServiceFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly, with no null check.
   */
  public static SmartCommerceService proxySmartCommerceService(ApiModule instance, Retrofit retrofit) {
    return instance.smartCommerceService(retrofit);
  }
}
