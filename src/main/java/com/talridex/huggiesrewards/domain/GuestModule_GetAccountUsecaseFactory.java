/*
 * Supplies a GetAccountUsecase through Dagger's Factory interface by passing five dependencies to
 * GuestModule.provideGetAccountUsecase. The module and the five providers are fixed at
 * construction. Each get() call resolves every provider again and asks the module for a fresh
 * result, and a null result is rejected. The static create and proxy methods offer the same wiring
 * without calling the constructor directly, or without going through providers at all.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestModule_GetAccountUsecaseFactory implements Factory<GetAccountUsecase> {
  private final GuestModule module;

  private final Provider<HuggiesService> huggiesServiceProvider;

  private final Provider<HttpResultToThrowable> httpResultToThrowableProvider;

  /**
   * The client token arrives as an observable string preference, so the use case receives the
   * preference object itself rather than a snapshot of its value.
   */
  private final Provider<Preference<String>> clientTokenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  public GuestModule_GetAccountUsecaseFactory(GuestModule module, Provider<HuggiesService> huggiesServiceProvider, Provider<HttpResultToThrowable> httpResultToThrowableProvider, Provider<Preference<String>> clientTokenProvider, Provider<Repository<Account>> accountRepositoryProvider, Provider<LocaleResolver> localeResolverProvider) {
    this.module = module;
    this.huggiesServiceProvider = huggiesServiceProvider;
    this.httpResultToThrowableProvider = httpResultToThrowableProvider;
    this.clientTokenProvider = clientTokenProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.localeResolverProvider = localeResolverProvider;
  }

  @Override
  public GetAccountUsecase get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order on every call. Nothing is cached here, and if any provider throws, the module method
    // is never reached.
    GetAccountUsecase provided = module.provideGetAccountUsecase(huggiesServiceProvider.get(), httpResultToThrowableProvider.get(), clientTokenProvider.get(), accountRepositoryProvider.get(), localeResolverProvider.get());
    // Dagger's checkNotNull throws NullPointerException with this message when the module hands
    // back null, so a caller of get() never receives null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Only wraps the arguments. No provider is resolved until get() runs.
   */
  public static Factory<GetAccountUsecase> create(GuestModule module, Provider<HuggiesService> huggiesServiceProvider, Provider<HttpResultToThrowable> httpResultToThrowableProvider, Provider<Preference<String>> clientTokenProvider, Provider<Repository<Account>> accountRepositoryProvider, Provider<LocaleResolver> localeResolverProvider) {
    return new GuestModule_GetAccountUsecaseFactory(module, huggiesServiceProvider, httpResultToThrowableProvider, clientTokenProvider, accountRepositoryProvider, localeResolverProvider);
  }

  /**
   * Calls the module with values the caller has already resolved. Unlike get(), it does no null
   * check on the result.
   */
  public static GetAccountUsecase proxyGetAccountUsecase(GuestModule instance, HuggiesService huggiesService, HttpResultToThrowable httpResultToThrowable, Preference<String> clientToken, Repository<Account> accountRepository, LocaleResolver localeResolver) {
    return instance.provideGetAccountUsecase(huggiesService, httpResultToThrowable, clientToken, accountRepository, localeResolver);
  }
}
