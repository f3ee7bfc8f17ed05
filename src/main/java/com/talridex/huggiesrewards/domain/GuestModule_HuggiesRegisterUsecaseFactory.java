/*
 * Supplies a HuggiesRegisterUsecase by passing four dependencies to
 * GuestModule.provideHuggiesRegisterUsecase. They are the HuggiesService, the
 * HTTP-result-to-throwable mapper, the client-token preference and the account repository. Each
 * get() resolves the four providers anew and refuses a null result. The static create and proxy
 * methods give the same wiring from outside the constructor.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.auth.HuggiesRegisterUsecase;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestModule_HuggiesRegisterUsecaseFactory implements Factory<HuggiesRegisterUsecase> {
  private final GuestModule module;

  private final Provider<HuggiesService> huggiesServiceProvider;

  private final Provider<HttpResultToThrowable> httpResultToThrowableProvider;

  /**
   * Hands over the preference object rather than its current value, so the use case reads or
   * writes the client token through it.
   */
  private final Provider<Preference<String>> clientTokenProvider;

  /**
   * Account repository that is passed through to the use case unchanged.
   */
  private final Provider<Repository<Account>> accountRepositoryProvider;

  public GuestModule_HuggiesRegisterUsecaseFactory(GuestModule module, Provider<HuggiesService> huggiesServiceProvider, Provider<HttpResultToThrowable> httpResultToThrowableProvider, Provider<Preference<String>> clientTokenProvider, Provider<Repository<Account>> accountRepositoryProvider) {
    this.module = module;
    this.huggiesServiceProvider = huggiesServiceProvider;
    this.httpResultToThrowableProvider = httpResultToThrowableProvider;
    this.clientTokenProvider = clientTokenProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public HuggiesRegisterUsecase get() {
    // The four providers are resolved left to right on each call, and the module is invoked every
    // time, since nothing is stored between calls.
    HuggiesRegisterUsecase provided = module.provideHuggiesRegisterUsecase(huggiesServiceProvider.get(), httpResultToThrowableProvider.get(), clientTokenProvider.get(), accountRepositoryProvider.get());
    // Turns a null from the module into a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<HuggiesRegisterUsecase> create(GuestModule module, Provider<HuggiesService> huggiesServiceProvider, Provider<HttpResultToThrowable> httpResultToThrowableProvider, Provider<Preference<String>> clientTokenProvider, Provider<Repository<Account>> accountRepositoryProvider) {
    return new GuestModule_HuggiesRegisterUsecaseFactory(module, huggiesServiceProvider, httpResultToThrowableProvider, clientTokenProvider, accountRepositoryProvider);
  }

  /**
   * Skips provider resolution and the null check, returning the module's result for the given
   * values.
   */
  public static HuggiesRegisterUsecase proxyHuggiesRegisterUsecase(GuestModule instance, HuggiesService huggiesService, HttpResultToThrowable httpResultToThrowable, Preference<String> clientToken, Repository<Account> accountRepository) {
    return instance.provideHuggiesRegisterUsecase(huggiesService, httpResultToThrowable, clientToken, accountRepository);
  }
}
