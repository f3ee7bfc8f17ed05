/*
 * Dagger Factory for the Application binding. get calls AndroidModule.provideApplication and
 * throws a NullPointerException with the given message if it returns null. create wraps one module
 * instance, and proxyApplication calls the module directly without that null check.
 */
package com.talridex.huggiesrewards;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ApplicationFactory implements Factory<Application> {
  private final AndroidModule module;

  public AndroidModule_ApplicationFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AndroidModule module) {
    return new AndroidModule_ApplicationFactory(module);
  }

  /** Proxies {@link AndroidModule#provideApplication()}. */
  public static Application proxyApplication(AndroidModule instance) {
    return instance.provideApplication();
  }
}
