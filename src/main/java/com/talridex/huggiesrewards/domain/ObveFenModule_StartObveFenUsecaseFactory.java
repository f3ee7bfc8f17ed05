/*
 * Dagger factory for the start use case. It keeps one provider per parameter of
 * ObveFenModule.provideStartObveFenUsecase: the SDK object, the Application, the locale resolver
 * and the composite session listener. On each get it asks all four for a value and lets the module
 * build a new use case. Nothing is cached, so every get yields a separate instance.
 */
package com.talridex.huggiesrewards.domain;

import android.app.Application;

import com.obvefen.CompositeSessionListener;
import com.obvefen.api.ObveFen;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StartObveFenUsecase through the module from the SDK object, the application, the locale
 * resolver and the session listener.
 */
public final class ObveFenModule_StartObveFenUsecaseFactory
    implements Factory<StartObveFenUsecase> {
  /**
   * Module whose provideStartObveFenUsecase performs the construction; this class only collects
   * the arguments.
   */
  private final ObveFenModule module;

  private final Provider<ObveFen> obveFenProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<CompositeSessionListener> compositeSessionListenerProvider;

  public ObveFenModule_StartObveFenUsecaseFactory(
      ObveFenModule module,
      Provider<ObveFen> obveFenProvider,
      Provider<Application> applicationProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<CompositeSessionListener> compositeSessionListenerProvider) {
    this.module = module;
    this.obveFenProvider = obveFenProvider;
    this.applicationProvider = applicationProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.compositeSessionListenerProvider = compositeSessionListenerProvider;
  }

  @Override
  public StartObveFenUsecase get() {
    // The four provider calls run here in parameter order, so an exception from any dependency is
    // raised by get and not when the factory is created.
    StartObveFenUsecase startObveFenUsecase =
        module.provideStartObveFenUsecase(
            obveFenProvider.get(),
            applicationProvider.get(),
            localeResolverProvider.get(),
            compositeSessionListenerProvider.get());
    // Enforces the binding's non-null contract: a null use case from the module becomes an
    // immediate NullPointerException.
    if (startObveFenUsecase == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return startObveFenUsecase;
  }

  /**
   * Static entry point used in place of the constructor; the providers are stored without any
   * check.
   */
  public static Factory<StartObveFenUsecase> create(
      ObveFenModule module,
      Provider<ObveFen> obveFenProvider,
      Provider<Application> applicationProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<CompositeSessionListener> compositeSessionListenerProvider) {
    return new ObveFenModule_StartObveFenUsecaseFactory(
        module,
        obveFenProvider,
        applicationProvider,
        localeResolverProvider,
        compositeSessionListenerProvider);
  }

  /** Proxies {@link ObveFenModule#provideStartObveFenUsecase}. */
  public static StartObveFenUsecase proxyStartObveFenUsecase(
      ObveFenModule instance,
      ObveFen obveFen,
      Application application,
      LocaleResolver localeResolver,
      CompositeSessionListener sessionListener) {
    // Direct call with values the caller already holds; it skips the providers and the null guard
    // in get.
    return instance.provideStartObveFenUsecase(
        obveFen, application, localeResolver, sessionListener);
  }
}
