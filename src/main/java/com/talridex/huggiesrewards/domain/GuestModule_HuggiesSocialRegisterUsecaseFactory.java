/*
 * Supplies a HuggiesSocialRegisterUsecase by passing five dependencies to
 * GuestModule.provideHuggiesSocialRegisterUsecase. They are the HuggiesService, the
 * HTTP-result-to-throwable mapper, two string preferences for the registration and client tokens,
 * and the account repository. Each get() resolves all five providers and rejects a null result.
 * The two preferences share one type, so only their order tells them apart.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.auth.HuggiesSocialRegisterUsecase;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestModule_HuggiesSocialRegisterUsecaseFactory implements Factory<HuggiesSocialRegisterUsecase> {
  private final GuestModule module;

  private final Provider<HuggiesService> huggiesServiceProvider;

  private final Provider<HttpResultToThrowable> httpResultToThrowableProvider;

  /**
   * This provider and the next are both Preference<String>. Here the registration token comes
   * first, whereas the social sign-in factory takes the client token first, and a swap in either
   * place still compiles.
   */
  private final Provider<Preference<String>> registrationTokenProvider;

  private final Provider<Preference<String>> clientTokenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  public GuestModule_HuggiesSocialRegisterUsecaseFactory(GuestModule module, Provider<HuggiesService> huggiesServiceProvider, Provider<HttpResultToThrowable> httpResultToThrowableProvider, Provider<Preference<String>> registrationTokenProvider, Provider<Preference<String>> clientTokenProvider, Provider<Repository<Account>> accountRepositoryProvider) {
    this.module = module;
    this.huggiesServiceProvider = huggiesServiceProvider;
    this.httpResultToThrowableProvider = httpResultToThrowableProvider;
    this.registrationTokenProvider = registrationTokenProvider;
    this.clientTokenProvider = clientTokenProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public HuggiesSocialRegisterUsecase get() {
    // The registration token precedes the client token to match the module's parameter order. All
    // providers are resolved on every call and nothing is kept.
    HuggiesSocialRegisterUsecase provided = module.provideHuggiesSocialRegisterUsecase(huggiesServiceProvider.get(), httpResultToThrowableProvider.get(), registrationTokenProvider.get(), clientTokenProvider.get(), accountRepositoryProvider.get());
    // A null from the module becomes a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Callers must pass the registration-token provider before the client-token provider, since the
   * types cannot enforce the order.
   */
  public static Factory<HuggiesSocialRegisterUsecase> create(GuestModule module, Provider<HuggiesService> huggiesServiceProvider, Provider<HttpResultToThrowable> httpResultToThrowableProvider, Provider<Preference<String>> registrationTokenProvider, Provider<Preference<String>> clientTokenProvider, Provider<Repository<Account>> accountRepositoryProvider) {
    return new GuestModule_HuggiesSocialRegisterUsecaseFactory(module, huggiesServiceProvider, httpResultToThrowableProvider, registrationTokenProvider, clientTokenProvider, accountRepositoryProvider);
  }

  /**
   * Uses the same registration-then-client order as get(), but skips the null check.
   */
  public static HuggiesSocialRegisterUsecase proxyHuggiesSocialRegisterUsecase(GuestModule instance, HuggiesService huggiesService, HttpResultToThrowable httpResultToThrowable, Preference<String> registrationToken, Preference<String> clientToken, Repository<Account> accountRepository) {
    return instance.provideHuggiesSocialRegisterUsecase(huggiesService, httpResultToThrowable, registrationToken, clientToken, accountRepository);
  }
}
