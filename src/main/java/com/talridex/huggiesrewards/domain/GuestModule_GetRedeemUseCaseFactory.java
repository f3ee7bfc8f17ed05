/*
 * Supplies a RedeemUseCase by resolving a SitecoreService, the HTTP-result-to-throwable mapper and
 * a base URL string, then passing them to GuestModule.provideRedeemUseCase. Every get() repeats
 * that resolution and rejects a null result.
 */
package com.talridex.huggiesrewards.domain;

import com.talridex.huggiesrewards.data.api.SitecoreService;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestModule_GetRedeemUseCaseFactory implements Factory<RedeemUseCase> {
  private final GuestModule module;

  private final Provider<SitecoreService> sitecoreServiceProvider;

  private final Provider<HttpResultToThrowable> httpResultToThrowableProvider;

  /**
   * A bare String binding, so the compiler cannot catch a provider of some other String being
   * passed in its place.
   */
  private final Provider<String> sitecoreBaseUrlProvider;

  public GuestModule_GetRedeemUseCaseFactory(GuestModule module, Provider<SitecoreService> sitecoreServiceProvider, Provider<HttpResultToThrowable> httpResultToThrowableProvider, Provider<String> sitecoreBaseUrlProvider) {
    this.module = module;
    this.sitecoreServiceProvider = sitecoreServiceProvider;
    this.httpResultToThrowableProvider = httpResultToThrowableProvider;
    this.sitecoreBaseUrlProvider = sitecoreBaseUrlProvider;
  }

  @Override
  public RedeemUseCase get() {
    // All three providers are resolved on each call, in argument order, before the module runs. An
    // exception from any of them skips the module call.
    RedeemUseCase provided = module.provideRedeemUseCase(sitecoreServiceProvider.get(), httpResultToThrowableProvider.get(), sitecoreBaseUrlProvider.get());
    // Dagger's check turns a null from the module into a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<RedeemUseCase> create(GuestModule module, Provider<SitecoreService> sitecoreServiceProvider, Provider<HttpResultToThrowable> httpResultToThrowableProvider, Provider<String> sitecoreBaseUrlProvider) {
    return new GuestModule_GetRedeemUseCaseFactory(module, sitecoreServiceProvider, httpResultToThrowableProvider, sitecoreBaseUrlProvider);
  }

  /**
   * Bypasses the providers and the null check, returning whatever the module produces from the
   * given values.
   */
  public static RedeemUseCase proxyGetRedeemUseCase(GuestModule instance, SitecoreService sitecoreService, HttpResultToThrowable httpResultToThrowable, String sitecoreBaseUrl) {
    return instance.provideRedeemUseCase(sitecoreService, httpResultToThrowable, sitecoreBaseUrl);
  }
}
