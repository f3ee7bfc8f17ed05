/*
 * Dagger factory whose get() returns ReleaseEnvironmentModule.environment() after a null check. It
 * takes no providers because that method has no parameters.
 */
package com.talridex.huggiesrewards.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseEnvironmentModule_EnvironmentFactory implements Factory<Environment> {
  private final ReleaseEnvironmentModule module;

  public ReleaseEnvironmentModule_EnvironmentFactory(ReleaseEnvironmentModule module) {
    this.module = module;
  }

  @Override
  public Environment get() {
    Environment provided = module.environment();
    // A null defaultEnvironment reaches here and becomes a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<Environment> create(ReleaseEnvironmentModule module) {
    return new ReleaseEnvironmentModule_EnvironmentFactory(module);
  }

  public static Environment proxyEnvironment(ReleaseEnvironmentModule instance) {
    return instance.environment();
  }
}
