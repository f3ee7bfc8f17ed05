/*
 * Dagger factory for the config file name String. Each get resolves a LocaleResolver and an
 * Environment from their providers and lets the module build the name from the locale's country.
 * Example: an en_GB locale has country GB, which is neither US nor CA, so the result is
 * SMPConfig-US-Prod.properties.
 */
package com.talridex.huggiesrewards.domain;

import com.talridex.huggiesrewards.data.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the ObveFen config file name bound by ObveFenModule.provideObveFenConfigFileName.
 */
public final class ObveFenModule_GetObveFenConfigFileNameFactory
    implements Factory<String> {
  private final ObveFenModule module;
  private final Provider<LocaleResolver> localeResolverProvider;
  private final Provider<Environment> environmentProvider;

  public ObveFenModule_GetObveFenConfigFileNameFactory(ObveFenModule module,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.localeResolverProvider = localeResolverProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public String get() {
    // The locale is resolved inside the module on this call and nothing is cached, so a locale
    // change between two get calls can yield a different file name.
    String obveFenConfigFileName =
        module.provideObveFenConfigFileName(localeResolverProvider.get(), environmentProvider.get());
    // Same non-null guard as the other module factories; a null here throws instead of injecting a
    // null name.
    if (obveFenConfigFileName == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return obveFenConfigFileName;
  }

  public static Factory<String> create(ObveFenModule module, Provider<LocaleResolver>
      localeResolverProvider, Provider<Environment> environmentProvider) {
    return new ObveFenModule_GetObveFenConfigFileNameFactory(
        module, localeResolverProvider, environmentProvider);
  }

  /** Proxies {@link ObveFenModule#provideObveFenConfigFileName}. */
  public static String proxyGetObveFenConfigFileName(ObveFenModule instance,
      LocaleResolver localeResolver, Environment environment) {
    // Direct call for code that already holds both dependencies; it returns the module's value
    // without the null check.
    return instance.provideObveFenConfigFileName(localeResolver, environment);
  }
}
