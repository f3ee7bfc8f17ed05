/*
 * Dagger factory for HttpResultToThrowable. get() takes a Retrofit from retrofitProvider and
 * passes it to ApiModule.httpResultToThrowable, which wraps it in a new HttpResultToThrowable; the
 * result is null-checked before return.
 */
package com.talridex.huggiesrewards.data.api;

import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_HttpResultToThrowableFactory implements Factory<HttpResultToThrowable> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_HttpResultToThrowableFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpResultToThrowable get() {
    // This factory caches nothing, and the module method calls new, so each get() yields a
    // distinct HttpResultToThrowable.
    HttpResultToThrowable provided = module.httpResultToThrowable(retrofitProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<HttpResultToThrowable> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_HttpResultToThrowableFactory(module, retrofitProvider);
  }

  public static HttpResultToThrowable proxyHttpResultToThrowable(ApiModule instance,
      Retrofit retrofit) {
    return instance.httpResultToThrowable(retrofit);
  }
}
