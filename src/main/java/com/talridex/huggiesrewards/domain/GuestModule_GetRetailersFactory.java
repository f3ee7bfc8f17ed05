/*
 * Supplies a GetRetailersUsecase by passing six dependencies to
 * GuestModule.provideGetRetailersUsecase. They are two retail services, the
 * HTTP-result-to-throwable mapper, a LocaleResolver and two endpoint strings. Each get() resolves
 * all six providers in order, calls the module, and rejects a null result. The two endpoint
 * strings share one type, so only their position keeps them apart.
 */
package com.talridex.huggiesrewards.domain;

import com.talridex.huggiesrewards.data.api.ChannelAdvisorService;
import com.talridex.huggiesrewards.data.api.SmartCommerceService;
import com.talridex.huggiesrewards.domain.buy.GetRetailersUsecase;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestModule_GetRetailersFactory implements Factory<GetRetailersUsecase> {
  private final GuestModule module;

  private final Provider<ChannelAdvisorService> channelAdvisorServiceProvider;

  private final Provider<HttpResultToThrowable> httpResultToThrowableProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<SmartCommerceService> smartCommerceServiceProvider;

  /**
   * This provider and the next both yield String, so swapping them in the constructor or in create
   * still compiles. The module would then receive the CA and US endpoints the wrong way round.
   */
  private final Provider<String> endPointCAProvider;

  private final Provider<String> endPointUSProvider;

  public GuestModule_GetRetailersFactory(GuestModule module, Provider<ChannelAdvisorService> channelAdvisorServiceProvider, Provider<HttpResultToThrowable> httpResultToThrowableProvider, Provider<LocaleResolver> localeResolverProvider, Provider<SmartCommerceService> smartCommerceServiceProvider, Provider<String> endPointCAProvider, Provider<String> endPointUSProvider) {
    this.module = module;
    this.channelAdvisorServiceProvider = channelAdvisorServiceProvider;
    this.httpResultToThrowableProvider = httpResultToThrowableProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.smartCommerceServiceProvider = smartCommerceServiceProvider;
    this.endPointCAProvider = endPointCAProvider;
    this.endPointUSProvider = endPointUSProvider;
  }

  @Override
  public GetRetailersUsecase get() {
    // Providers are resolved left to right on every call, with endPointCA before endPointUS to
    // match the module's parameter order. Nothing is cached between calls.
    GetRetailersUsecase provided = module.provideGetRetailersUsecase(channelAdvisorServiceProvider.get(), httpResultToThrowableProvider.get(), localeResolverProvider.get(), smartCommerceServiceProvider.get(), endPointCAProvider.get(), endPointUSProvider.get());
    // A null from the module raises NullPointerException with this message rather than being
    // handed to the caller.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Keeps the CA-then-US order of the two String providers. Callers must pass them in that order.
   */
  public static Factory<GetRetailersUsecase> create(GuestModule module, Provider<ChannelAdvisorService> channelAdvisorServiceProvider, Provider<HttpResultToThrowable> httpResultToThrowableProvider, Provider<LocaleResolver> localeResolverProvider, Provider<SmartCommerceService> smartCommerceServiceProvider, Provider<String> endPointCAProvider, Provider<String> endPointUSProvider) {
    return new GuestModule_GetRetailersFactory(module, channelAdvisorServiceProvider, httpResultToThrowableProvider, localeResolverProvider, smartCommerceServiceProvider, endPointCAProvider, endPointUSProvider);
  }

  /**
   * Calls the module with the six resolved values as given, in the same CA-then-US order, and
   * skips the null check that get() applies.
   */
  public static GetRetailersUsecase proxyGetRetailers(GuestModule instance, ChannelAdvisorService channelAdvisorService, HttpResultToThrowable httpResultToThrowable, LocaleResolver localeResolver, SmartCommerceService smartCommerceService, String endPointCA, String endPointUS) {
    return instance.provideGetRetailersUsecase(channelAdvisorService, httpResultToThrowable, localeResolver, smartCommerceService, endPointCA, endPointUS);
  }
}
