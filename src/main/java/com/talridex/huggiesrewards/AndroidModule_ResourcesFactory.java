/*
 * Dagger Factory for the Resources binding. get asks AndroidModule.provideResources and throws a
 * NullPointerException carrying the message on a null result. create wraps one module, and
 * proxyResources calls the module directly, skipping that check.
 */
package com.talridex.huggiesrewards;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ResourcesFactory implements Factory<Resources> {
  private final AndroidModule module;

  public AndroidModule_ResourcesFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return Preconditions.checkNotNull(
        module.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(AndroidModule module) {
    return new AndroidModule_ResourcesFactory(module);
  }

  /** Proxies {@link AndroidModule#provideResources()}. */
  public static Resources proxyResources(AndroidModule instance) {
    return instance.provideResources();
  }
}
