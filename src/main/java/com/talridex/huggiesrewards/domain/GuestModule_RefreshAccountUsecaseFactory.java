/*
 * Builds a RefreshAccountUsecase by passing five dependencies to
 * GuestModule.provideRefreshAccountUsecase: the API service, the HTTP-result-to-Throwable
 * converter, the client token preference, the Account repository and a LocaleResolver. Every get()
 * fetches all five from their providers in that order and rejects a null result. The static proxy
 * instead takes the objects directly and returns whatever the module gives.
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

public final class GuestModule_RefreshAccountUsecaseFactory implements Factory<RefreshAccountUsecase> {
  private final GuestModule module;

  private final Provider<HuggiesService> huggiesServiceProvider;

  private final Provider<HttpResultToThrowable> httpResultToThrowableProvider;

  /**
   * Supplies the Preference handle for the client token, not the token string read at this moment.
   */
  private final Provider<Preference<String>> clientTokenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  /**
   * LocaleResolver is in this package, which is why it needs no import.
   */
  private final Provider<LocaleResolver> localeResolverProvider;

  public GuestModule_RefreshAccountUsecaseFactory(
      GuestModule module,
      Provider<HuggiesService> huggiesServiceProvider,
      Provider<HttpResultToThrowable> httpResultToThrowableProvider,
      Provider<Preference<String>> clientTokenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<LocaleResolver> localeResolverProvider) {  
    // Stores references only; nothing is resolved until get().
    this.module = module;
    this.huggiesServiceProvider = huggiesServiceProvider;
    this.httpResultToThrowableProvider = httpResultToThrowableProvider;
    this.clientTokenProvider = clientTokenProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.localeResolverProvider = localeResolverProvider;
  }

  /**
   * Each call resolves the providers afresh, in parameter order. A provider that throws stops the
   * remaining ones and the module call.
   */
  @Override
  public RefreshAccountUsecase get() {    RefreshAccountUsecase provided =
        module.provideRefreshAccountUsecase(huggiesServiceProvider.get(), httpResultToThrowableProvider.get(), clientTokenProvider.get(), accountRepositoryProvider.get(), localeResolverProvider.get());
    // A null from the module becomes a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<RefreshAccountUsecase> create(
      GuestModule module,
      Provider<HuggiesService> huggiesServiceProvider,
      Provider<HttpResultToThrowable> httpResultToThrowableProvider,
      Provider<Preference<String>> clientTokenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<LocaleResolver> localeResolverProvider) {  
    // Same object as the constructor would give, typed as Factory.
    return new GuestModule_RefreshAccountUsecaseFactory(module, huggiesServiceProvider, httpResultToThrowableProvider, clientTokenProvider, accountRepositoryProvider, localeResolverProvider);
  }

  /** Proxies {@link GuestModule#provideRefreshAccountUsecase(HuggiesService, HttpResultToThrowable, Preference, Repository, LocaleResolver)}. */
  public static RefreshAccountUsecase proxyRefreshAccountUsecase(
      GuestModule instance,
      HuggiesService huggiesService,
      HttpResultToThrowable httpResultToThrowable,
      Preference<String> clientToken,
      Repository<Account> accountRepository,
      LocaleResolver localeResolver) {  
    // Direct module call with the caller's objects; no provider and no null check.
    return instance.provideRefreshAccountUsecase(huggiesService, httpResultToThrowable, clientToken, accountRepository, localeResolver);
  }
}
