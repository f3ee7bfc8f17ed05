/*
 * Supplies a HuggiesSocialSignInUsecase by passing five dependencies to
 * GuestModule.provideHuggiesSocialSignInUsecase. They are the HuggiesService, the
 * HTTP-result-to-throwable mapper, client-token and registration-token preferences, and the
 * account repository. Each get() resolves all five providers anew and rejects a null result. Its
 * token order is the reverse of the social register factory.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.auth.HuggiesSocialSignInUsecase;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestModule_HuggiesSocialSignInUsecaseFactory implements Factory<HuggiesSocialSignInUsecase> {
  private final GuestModule module;

  private final Provider<HuggiesService> huggiesServiceProvider;

  private final Provider<HttpResultToThrowable> httpResultToThrowableProvider;

  /**
   * Both token providers are Preference<String>. Here the client token comes first and the
   * registration token second, the opposite of the social register factory, so copying wiring
   * between the two would silently swap the tokens.
   */
  private final Provider<Preference<String>> clientTokenProvider;

  private final Provider<Preference<String>> registrationTokenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  public GuestModule_HuggiesSocialSignInUsecaseFactory(GuestModule module, Provider<HuggiesService> huggiesServiceProvider, Provider<HttpResultToThrowable> httpResultToThrowableProvider, Provider<Preference<String>> clientTokenProvider, Provider<Preference<String>> registrationTokenProvider, Provider<Repository<Account>> accountRepositoryProvider) {
    this.module = module;
    this.huggiesServiceProvider = huggiesServiceProvider;
    this.httpResultToThrowableProvider = httpResultToThrowableProvider;
    this.clientTokenProvider = clientTokenProvider;
    this.registrationTokenProvider = registrationTokenProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public HuggiesSocialSignInUsecase get() {
    // Providers are resolved left to right on every call, passing the client token before the
    // registration token as the module's signature expects.
    HuggiesSocialSignInUsecase provided = module.provideHuggiesSocialSignInUsecase(huggiesServiceProvider.get(), httpResultToThrowableProvider.get(), clientTokenProvider.get(), registrationTokenProvider.get(), accountRepositoryProvider.get());
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Callers must pass the client-token provider before the registration-token provider. Both have
   * the same type, so a swap goes unnoticed by the compiler.
   */
  public static Factory<HuggiesSocialSignInUsecase> create(GuestModule module, Provider<HuggiesService> huggiesServiceProvider, Provider<HttpResultToThrowable> httpResultToThrowableProvider, Provider<Preference<String>> clientTokenProvider, Provider<Preference<String>> registrationTokenProvider, Provider<Repository<Account>> accountRepositoryProvider) {
    return new GuestModule_HuggiesSocialSignInUsecaseFactory(module, huggiesServiceProvider, httpResultToThrowableProvider, clientTokenProvider, registrationTokenProvider, accountRepositoryProvider);
  }

  public static HuggiesSocialSignInUsecase proxyHuggiesSocialSignInUsecase(GuestModule instance, HuggiesService huggiesService, HttpResultToThrowable httpResultToThrowable, Preference<String> clientToken, Preference<String> registrationToken, Repository<Account> accountRepository) {
    // Passes the resolved values in client-then-registration order and returns the module's result
    // without a null check.
    return instance.provideHuggiesSocialSignInUsecase(huggiesService, httpResultToThrowable, clientToken, registrationToken, accountRepository);
  }
}
