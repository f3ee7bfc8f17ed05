/*
 * Supplies a GetProductsUsecase by resolving four providers and passing the values to
 * GuestModule.provideGetProductsUsecase. The dependencies are a SitecoreService, the
 * HTTP-result-to-throwable mapper, a LocaleResolver and a base URL string. Each get() resolves all
 * four anew and refuses a null product from the module. The static proxy performs the same module
 * call with already-resolved values.
 */
package com.talridex.huggiesrewards.domain;

import com.talridex.huggiesrewards.data.api.SitecoreService;
import com.talridex.huggiesrewards.domain.buy.GetProductsUsecase;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestModule_GetProductsUsecaseFactory implements Factory<GetProductsUsecase> {
  private final GuestModule module;

  private final Provider<SitecoreService> sitecoreServiceProvider;

  private final Provider<HttpResultToThrowable> httpResultToThrowableProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  /**
   * The base URL is a plain String, so it is told apart from other String bindings only by how the
   * provider is wired. Passing another String provider here would still compile.
   */
  private final Provider<String> sitecoreBaseUrlProvider;

  public GuestModule_GetProductsUsecaseFactory(GuestModule module, Provider<SitecoreService> sitecoreServiceProvider, Provider<HttpResultToThrowable> httpResultToThrowableProvider, Provider<LocaleResolver> localeResolverProvider, Provider<String> sitecoreBaseUrlProvider) {
    this.module = module;
    this.sitecoreServiceProvider = sitecoreServiceProvider;
    this.httpResultToThrowableProvider = httpResultToThrowableProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.sitecoreBaseUrlProvider = sitecoreBaseUrlProvider;
  }

  @Override
  public GetProductsUsecase get() {
    // Arguments are evaluated left to right, so the providers are resolved in this order. The
    // String must stay last to match the module method's parameter order.
    GetProductsUsecase provided = module.provideGetProductsUsecase(sitecoreServiceProvider.get(), httpResultToThrowableProvider.get(), localeResolverProvider.get(), sitecoreBaseUrlProvider.get());
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<GetProductsUsecase> create(GuestModule module, Provider<SitecoreService> sitecoreServiceProvider, Provider<HttpResultToThrowable> httpResultToThrowableProvider, Provider<LocaleResolver> localeResolverProvider, Provider<String> sitecoreBaseUrlProvider) {
    return new GuestModule_GetProductsUsecaseFactory(module, sitecoreServiceProvider, httpResultToThrowableProvider, localeResolverProvider, sitecoreBaseUrlProvider);
  }

  /**
   * Takes resolved values directly and returns the module's result with no null check.
   */
  public static GetProductsUsecase proxyGetProductsUsecase(GuestModule instance, SitecoreService sitecoreService, HttpResultToThrowable httpResultToThrowable, LocaleResolver localeResolver, String sitecoreBaseUrl) {
    return instance.provideGetProductsUsecase(sitecoreService, httpResultToThrowable, localeResolver, sitecoreBaseUrl);
  }
}
