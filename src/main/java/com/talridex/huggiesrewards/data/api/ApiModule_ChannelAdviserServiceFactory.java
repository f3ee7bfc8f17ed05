/*
 * Dagger factory for ChannelAdvisorService. get() pulls a Retrofit from retrofitProvider and asks
 * ApiModule.channelAdvisorService to create the service interface from it, then null-checks the
 * result. create() and proxyChannelAdviserService are the static entry points.
 */
package com.talridex.huggiesrewards.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ChannelAdviserServiceFactory implements Factory<ChannelAdvisorService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ChannelAdviserServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChannelAdvisorService get() {
    ChannelAdvisorService provided = module.channelAdvisorService(retrofitProvider.get());
    // A null service raises NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ChannelAdvisorService> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ChannelAdviserServiceFactory(module, retrofitProvider);
  }

  public static ChannelAdvisorService proxyChannelAdviserService(ApiModule instance,
      Retrofit retrofit) {
    return instance.channelAdvisorService(retrofit);
  }
}
