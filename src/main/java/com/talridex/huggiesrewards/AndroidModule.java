/*
 * Dagger module that supplies, as singletons, the Application it was built with and that
 * Application's Resources to any component including it.
 */
package com.talridex.huggiesrewards;

import android.app.Application;
import android.content.res.Resources;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public final class AndroidModule {
  private final Application app;

  public AndroidModule(Application app) {
    this.app = app;
  }

  @Provides @Singleton
  Application provideApplication() {
    return app;
  }

  @Provides @Singleton
  Resources provideResources() {
    return app.getResources();
  }
}
