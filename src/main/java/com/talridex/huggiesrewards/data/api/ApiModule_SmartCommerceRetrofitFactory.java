package com.talridex.huggiesrewards.data.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the SmartCommerce Retrofit. It takes no URL provider, because the module reads the base
 * URL itself. Each get() builds a new instance.
 */
public final class ApiModule_SmartCommerceRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Keeps both providers. Neither the client nor Gson is requested until get().
   */
  public ApiModule_SmartCommerceRetrofitFactory(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Every call fetches the client first, then Gson. The order matches the module method's
    // parameters.
    Retrofit provided = module.smartCommerceRetrofit(clientProvider.get(), gsonProvider.get());
    // A null Retrofit throws NullPointerException with this message, rather than failing later at
    // first use.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Equivalent to the constructor, with the same argument order.
   */
  public static Factory<Retrofit> create(ApiModule module, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_SmartCommerceRetrofitFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Same construction as get() but without the null check.
   */
  public static Retrofit proxySmartCommerceRetrofit(ApiModule instance, OkHttpClient client,
      Gson gson) {
    return instance.smartCommerceRetrofit(client, gson);
  }
}
