/*
 * Dagger module that includes EnvironmentModule and binds Environment to
 * EnvironmentModule.defaultEnvironment as a singleton.
 */
package com.talridex.huggiesrewards.data;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = EnvironmentModule.class) public final class ReleaseEnvironmentModule {
  @Provides @Singleton Environment environment() {
    return EnvironmentModule.defaultEnvironment;
  }
}
