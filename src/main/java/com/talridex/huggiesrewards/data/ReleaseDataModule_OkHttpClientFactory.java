/*
 * Dagger factory for OkHttpClient. get() takes the Application from appProvider, passes it to
 * ReleaseDataModule.okHttpClient and null-checks the client. create() offers static construction,
 * and proxyOkHttpClient makes a direct, unchecked call.
 */
package com.talridex.huggiesrewards.data;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseDataModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ReleaseDataModule module;

  private final Provider<Application> appProvider;

  public ReleaseDataModule_OkHttpClientFactory(ReleaseDataModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OkHttpClient get() {
    // This factory caches nothing, so every get() call builds a fresh OkHttpClient through the
    // module.
    OkHttpClient provided = module.okHttpClient(appProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<OkHttpClient> create(ReleaseDataModule module,
      Provider<Application> appProvider) {
    return new ReleaseDataModule_OkHttpClientFactory(module, appProvider);
  }

  /**
   * Bypasses the null check done in get().
   */
  public static OkHttpClient proxyOkHttpClient(ReleaseDataModule instance, Application app) {
    return instance.okHttpClient(app);
  }
}
