/*
 * Builds a LinkSocialAccountUsecase and passes its dependencies to
 * GuestModule.provideLinkSocialAccountUsecase. Those are the API service, the
 * HTTP-result-to-Throwable converter, two String preferences and the Account repository, all
 * obtained from providers on each get(). A null result from the module is rejected in get() but
 * not in the static proxy.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.auth.LinkSocialAccountUsecase;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestModule_LinkSocialAccountUsecaseFactory implements Factory<LinkSocialAccountUsecase> {
  private final GuestModule module;

  private final Provider<HuggiesService> huggiesServiceProvider;

  private final Provider<HttpResultToThrowable> httpResultToThrowableProvider;

  /**
   * This field and the next share the type Provider<Preference<String>>, so the compiler cannot
   * catch them being swapped. The registration token must stay before the client token, matching
   * the module method's parameter order.
   */
  private final Provider<Preference<String>> registrationTokenProvider;

  private final Provider<Preference<String>> clientTokenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  public GuestModule_LinkSocialAccountUsecaseFactory(
      GuestModule module,
      Provider<HuggiesService> huggiesServiceProvider,
      Provider<HttpResultToThrowable> httpResultToThrowableProvider,
      Provider<Preference<String>> registrationTokenProvider,
      Provider<Preference<String>> clientTokenProvider,
      Provider<Repository<Account>> accountRepositoryProvider) {  
    // Stores providers only; no use case or service is created until get() is called.
    this.module = module;
    this.huggiesServiceProvider = huggiesServiceProvider;
    this.httpResultToThrowableProvider = httpResultToThrowableProvider;
    this.registrationTokenProvider = registrationTokenProvider;
    this.clientTokenProvider = clientTokenProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Fetches the five dependencies in parameter order, service first and repository last, then
   * hands them to the module. A provider that throws ends the call before the module is reached.
   */
  @Override
  public LinkSocialAccountUsecase get() {    LinkSocialAccountUsecase provided =
        module.provideLinkSocialAccountUsecase(huggiesServiceProvider.get(), httpResultToThrowableProvider.get(), registrationTokenProvider.get(), clientTokenProvider.get(), accountRepositoryProvider.get());
    // Turns a null from the module into a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<LinkSocialAccountUsecase> create(
      GuestModule module,
      Provider<HuggiesService> huggiesServiceProvider,
      Provider<HttpResultToThrowable> httpResultToThrowableProvider,
      Provider<Preference<String>> registrationTokenProvider,
      Provider<Preference<String>> clientTokenProvider,
      Provider<Repository<Account>> accountRepositoryProvider) {  
    // Static route to the constructor, returned as the Factory interface.
    return new GuestModule_LinkSocialAccountUsecaseFactory(module, huggiesServiceProvider, httpResultToThrowableProvider, registrationTokenProvider, clientTokenProvider, accountRepositoryProvider);
  }

  /** Proxies {@link GuestModule#provideLinkSocialAccountUsecase(HuggiesService, HttpResultToThrowable, Preference, Preference, Repository)}. */
  public static LinkSocialAccountUsecase proxyLinkSocialAccountUsecase(
      GuestModule instance,
      HuggiesService huggiesService,
      HttpResultToThrowable httpResultToThrowable,
      Preference<String> registrationToken,
      Preference<String> clientToken,
      Repository<Account> accountRepository) {  
    // Bypasses the providers and the null check. Passing clientToken where registrationToken is
    // expected would still compile, so the argument order here must match the module.
    return instance.provideLinkSocialAccountUsecase(huggiesService, httpResultToThrowable, registrationToken, clientToken, accountRepository);
  }
}
