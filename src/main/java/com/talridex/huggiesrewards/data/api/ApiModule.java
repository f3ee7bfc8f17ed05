/*
 * Builds four Retrofit clients, each marked by its own qualifier (@Api, @SmartCommerce, @Sitecore,
 * @ChannelAdvisor), and the service interfaces created from them. Every client shares the injected
 * Gson for JSON conversion. Every client also uses an RxJava call adapter that subscribes calls on
 * Schedulers.io(), so requests leave the calling thread. Only the @Api client takes an
 * @Api-qualified OkHttpClient; the other three share the unqualified one. All bindings are
 * @Singleton, so each is created once per component.
 */
package com.talridex.huggiesrewards.data.api;

import com.google.gson.Gson;
import com.talridex.huggiesrewards.data.EnvironmentModule;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

@dagger.Module public final class ApiModule {
  /**
   * endpointUrl must end in "/", because Retrofit.Builder.baseUrl throws IllegalArgumentException
   * for a base URL whose path lacks a trailing slash.
   */
  @Api @Provides @Singleton Retrofit huggiesRetrofit(@Api OkHttpClient client,
      @Api String endpointUrl, Gson gson) {
    return new Retrofit.Builder().client(client)
        .baseUrl(endpointUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build();
  }

  @Provides @Singleton HttpResultToThrowable httpResultToThrowable(@Api Retrofit retrofit) {
    return new HttpResultToThrowable(retrofit);
  }

  @Provides @Singleton HuggiesService huggiesService(@Api Retrofit retrofit) {
    return retrofit.create(HuggiesService.class);
  }

  @SmartCommerce @Provides @Singleton
  Retrofit smartCommerceRetrofit(OkHttpClient client, Gson gson) {
    // The base URL is a setting read directly rather than injected. It ends in "/" as Retrofit
    // requires, so relative service paths resolve under it.
    return new Retrofit.Builder().client(client)
        .baseUrl(EnvironmentModule.SMART_COMMERCE_URL)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build();
  }

  @Provides @Singleton
  SmartCommerceService smartCommerceService(@SmartCommerce Retrofit retrofit) {
    return retrofit.create(SmartCommerceService.class);
  }

  @Sitecore @Provides @Singleton Retrofit sitecoreRetrofit(OkHttpClient client,
      @Sitecore String endpointUrl, Gson gson) {
    return new Retrofit.Builder().client(client)
        .baseUrl(endpointUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build();
  }

  @Provides @Singleton SitecoreService sitecoreService(@Sitecore Retrofit retrofit) {
    return retrofit.create(SitecoreService.class);
  }

  @ChannelAdvisor @Provides @Singleton Retrofit channelAdvisorRetrofit(OkHttpClient client,
      @ChannelAdvisor String endpointUrl, Gson gson) {
    return new Retrofit.Builder().client(client)
        .baseUrl(endpointUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build();
  }

  @Provides @Singleton ChannelAdvisorService channelAdvisorService(@ChannelAdvisor
      Retrofit retrofit) {
    return retrofit.create(ChannelAdvisorService.class);
  }
}
