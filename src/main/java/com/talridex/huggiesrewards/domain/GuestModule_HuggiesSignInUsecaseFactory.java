/*
 * Supplies a HuggiesSignInUsecase by resolving the HuggiesService, the HTTP-result-to-throwable
 * mapper, the client-token preference and the account repository. It then passes them to
 * GuestModule.provideHuggiesSignInUsecase. Each get() repeats the resolution, calls the module
 * once, and rejects a null result. The static proxy performs that module call with values already
 * in hand.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.auth.HuggiesSignInUsecase;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestModule_HuggiesSignInUsecaseFactory implements Factory<HuggiesSignInUsecase> {
  private final GuestModule module;

  private final Provider<HuggiesService> huggiesServiceProvider;

  private final Provider<HttpResultToThrowable> httpResultToThrowableProvider;

  /**
   * The preference object itself is passed on, not a snapshot of the token, so later changes to
   * the stored token are visible through it.
   */
  private final Provider<Preference<String>> clientTokenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  public GuestModule_HuggiesSignInUsecaseFactory(GuestModule module, Provider<HuggiesService> huggiesServiceProvider, Provider<HttpResultToThrowable> httpResultToThrowableProvider, Provider<Preference<String>> clientTokenProvider, Provider<Repository<Account>> accountRepositoryProvider) {
    this.module = module;
    this.huggiesServiceProvider = huggiesServiceProvider;
    this.httpResultToThrowableProvider = httpResultToThrowableProvider;
    this.clientTokenProvider = clientTokenProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public HuggiesSignInUsecase get() {
    // Arguments are evaluated left to right, so providers are queried in this order. If one
    // throws, the module is not called and the exception reaches the caller of get().
    HuggiesSignInUsecase provided = module.provideHuggiesSignInUsecase(huggiesServiceProvider.get(), httpResultToThrowableProvider.get(), clientTokenProvider.get(), accountRepositoryProvider.get());
    // Dagger's checkNotNull throws NullPointerException with this message on a null result.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<HuggiesSignInUsecase> create(GuestModule module, Provider<HuggiesService> huggiesServiceProvider, Provider<HttpResultToThrowable> httpResultToThrowableProvider, Provider<Preference<String>> clientTokenProvider, Provider<Repository<Account>> accountRepositoryProvider) {
    return new GuestModule_HuggiesSignInUsecaseFactory(module, huggiesServiceProvider, httpResultToThrowableProvider, clientTokenProvider, accountRepositoryProvider);
  }

  /**
   * Applies no null check, unlike get().
   */
  public static HuggiesSignInUsecase proxyHuggiesSignInUsecase(GuestModule instance, HuggiesService huggiesService, HttpResultToThrowable httpResultToThrowable, Preference<String> clientToken, Repository<Account> accountRepository) {
    return instance.provideHuggiesSignInUsecase(huggiesService, httpResultToThrowable, clientToken, accountRepository);
  }
}
