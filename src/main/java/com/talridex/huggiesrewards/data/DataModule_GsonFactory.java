/*
 * Supplies a Gson instance on request by asking the DataModule for one on every get() call and
 * rejecting a null result. create() builds the factory, and proxyGson() calls the module directly
 * with no null check.
 */
package com.talridex.huggiesrewards.data;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_GsonFactory implements Factory<Gson> {
  private final DataModule module;

  public DataModule_GsonFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
            module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(DataModule module) {
    return new DataModule_GsonFactory(module);
  }

  /** Proxies {@link DataModule#provideGson()}. */
  public static Gson proxyGson(DataModule instance) {
    return instance.provideGson();
  }
}
