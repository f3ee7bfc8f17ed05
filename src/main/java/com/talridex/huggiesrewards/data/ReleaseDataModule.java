/*
 * Dagger module that includes DataModule and provides one singleton OkHttpClient, built from
 * DataModule.createOkHttpClientBuilder(app) with nothing added.
 */
package com.talridex.huggiesrewards.data;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module(includes = DataModule.class) public final class ReleaseDataModule {
  @Provides @Singleton OkHttpClient okHttpClient(Application app) {
    return DataModule.createOkHttpClientBuilder(app).build();
  }
}
