package com.talridex.huggiesrewards.data.api;

import android.content.res.Resources;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module(includes = ApiModule.class) public final class ReleaseApiModule {
  /**
   * The client of the Huggies API alone. Release adds nothing to the shared client, so the API
   * uses the same connection pool, cache and timeouts as the other services.
   */
  @Provides @Singleton @Api OkHttpClient apiClient(OkHttpClient client, Resources resources) {
    // Returns the same instance, so anything configured on the shared client also applies to
    // Huggies API calls.
    return client;
  }
}
