/*
 * Dagger factory for HuggiesService. get() takes a Retrofit from retrofitProvider, and
 * ApiModule.huggiesService calls retrofit.create(HuggiesService.class) to produce the interface
 * implementation, which is null-checked before return.
 */
package com.talridex.huggiesrewards.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_HuggiesServiceFactory implements Factory<HuggiesService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_HuggiesServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HuggiesService get() {
    HuggiesService provided = module.huggiesService(retrofitProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<HuggiesService> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_HuggiesServiceFactory(module, retrofitProvider);
  }

  /**
   * Calls the module without the null check in get().
   */
  public static HuggiesService proxyHuggiesService(ApiModule instance, Retrofit retrofit) {
    return instance.huggiesService(retrofit);
  }
}
