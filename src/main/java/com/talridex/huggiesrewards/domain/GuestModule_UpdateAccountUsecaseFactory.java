/*
 * Supplies UpdateAccountUsecase instances through Dagger's Factory interface by handing six
 * dependencies to GuestModule.provideUpdateAccountUsecase. The constructor or create() stores the
 * module and one Provider per argument. Each get() then pulls a value from every Provider and
 * passes them in the parameter order of the module method. proxyUpdateAccountUsecase calls the
 * same module method with values supplied directly, without the Providers or the null check.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.auth.AuthenticateObveFenUsecase;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestModule_UpdateAccountUsecaseFactory
    implements Factory<UpdateAccountUsecase> {
  /**
   * Module whose provideUpdateAccountUsecase builds the usecase; this class only gathers and
   * forwards that method's arguments.
   */
  private final GuestModule module;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<HuggiesService> huggiesServiceProvider;

  private final Provider<HttpResultToThrowable> httpResultToThrowableProvider;

  /**
   * Supplies the stored client-token preference, passed as the fourth argument of the module
   * method.
   */
  private final Provider<Preference<String>> clientTokenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<AuthenticateObveFenUsecase> authenticateObveFenUsecaseProvider;

  public GuestModule_UpdateAccountUsecaseFactory(
      GuestModule module,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<HuggiesService> huggiesServiceProvider,
      Provider<HttpResultToThrowable> httpResultToThrowableProvider,
      Provider<Preference<String>> clientTokenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<AuthenticateObveFenUsecase> authenticateObveFenUsecaseProvider) {
    this.module = module;
    this.localeResolverProvider = localeResolverProvider;
    this.huggiesServiceProvider = huggiesServiceProvider;
    this.httpResultToThrowableProvider = httpResultToThrowableProvider;
    this.clientTokenProvider = clientTokenProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authenticateObveFenUsecaseProvider = authenticateObveFenUsecaseProvider;
  }

  @Override
  public UpdateAccountUsecase get() {
    // Each Provider is asked again on every call, so the usecase receives whatever those Providers
    // hand out at that moment. The argument order must match the module method's signature
    // exactly.
    UpdateAccountUsecase provided =
        module.provideUpdateAccountUsecase(
            localeResolverProvider.get(),
            huggiesServiceProvider.get(),
            httpResultToThrowableProvider.get(),
            clientTokenProvider.get(),
            accountRepositoryProvider.get(),
            authenticateObveFenUsecaseProvider.get());
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // never reaches the code that asked for the usecase.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry point that does the same as the constructor, but is typed as the Factory
   * interface.
   */
  public static Factory<UpdateAccountUsecase> create(
      GuestModule module,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<HuggiesService> huggiesServiceProvider,
      Provider<HttpResultToThrowable> httpResultToThrowableProvider,
      Provider<Preference<String>> clientTokenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<AuthenticateObveFenUsecase> authenticateObveFenUsecaseProvider) {
    return new GuestModule_UpdateAccountUsecaseFactory(
        module,
        localeResolverProvider,
        huggiesServiceProvider,
        httpResultToThrowableProvider,
        clientTokenProvider,
        accountRepositoryProvider,
        authenticateObveFenUsecaseProvider);
  }

  /** Proxies {@link GuestModule#provideUpdateAccountUsecase(LocaleResolver,HuggiesService,HttpResultToThrowable,Preference,Repository,AuthenticateObveFenUsecase)}. */
  public static UpdateAccountUsecase proxyUpdateAccountUsecase(
      GuestModule instance,
      LocaleResolver localeResolver,
      HuggiesService huggiesService,
      HttpResultToThrowable httpResultToThrowable,
      Preference<String> clientToken,
      Repository<Account> accountRepository,
      AuthenticateObveFenUsecase authenticateObveFenUsecase) {
    // Unlike get(), this path applies no null check to the returned value.
    return instance.provideUpdateAccountUsecase(
        localeResolver,
        huggiesService,
        httpResultToThrowable,
        clientToken,
        accountRepository,
        authenticateObveFenUsecase);
  }
}
