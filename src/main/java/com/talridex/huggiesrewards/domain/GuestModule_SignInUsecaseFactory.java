/*
 * Builds a SignInUseCase by fetching eight dependencies from providers and passing them, in a
 * fixed order, to GuestModule.provideSignInUseCase. LinkSocialAccountUsecase and
 * AuthenticateObveFenUsecase arrive through providers rather than being built here, so the sign-in
 * use case is assembled from whatever those providers create or reuse. Each get() resolves every
 * provider anew and rejects a null result. The static proxy takes ready objects and skips that
 * check.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.Environment;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.auth.AuthenticateObveFenUsecase;
import com.talridex.huggiesrewards.domain.auth.HuggiesSignInUsecase;
import com.talridex.huggiesrewards.domain.auth.HuggiesSocialSignInUsecase;
import com.talridex.huggiesrewards.domain.auth.LinkSocialAccountUsecase;
import com.talridex.huggiesrewards.domain.auth.SignInUseCase;
import com.talridex.huggiesrewards.util.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SignInUseCase via GuestModule.provideSignInUseCase. It combines plain and social
 * sign-in, social account linking, ObveFen authentication, the account repository, the
 * signed-in-before flag, the locale resolver and the Environment.
 */
public final class GuestModule_SignInUsecaseFactory implements Factory<SignInUseCase> {
  /**
   * Module whose provideSignInUseCase does the construction; this class only gathers arguments and
   * checks the result.
   */
  private final GuestModule module;

  private final Provider<HuggiesSignInUsecase> huggiesSignInUsecaseProvider;

  private final Provider<HuggiesSocialSignInUsecase> huggiesSocialSignInUsecaseProvider;

  /**
   * Fetched once per get() like the rest. If this provider builds a new linking use case each
   * time, every SignInUseCase gets its own.
   */
  private final Provider<LinkSocialAccountUsecase> linkSocialAccountUsecaseProvider;

  private final Provider<AuthenticateObveFenUsecase> authenticateObveFenUsecaseProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  /**
   * Yields the Boolean Preference handle, the same kind of value the InitializeUsecase factory
   * receives, not the flag's current value.
   */
  private final Provider<Preference<Boolean>> hasSignedInBeforeProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  /**
   * Environment is the last argument; keep it last in get(), create() and the proxy so all three
   * match the module method.
   */
  private final Provider<Environment> environmentProvider;

  public GuestModule_SignInUsecaseFactory(
      GuestModule module,
      Provider<HuggiesSignInUsecase> huggiesSignInUsecaseProvider,
      Provider<HuggiesSocialSignInUsecase> huggiesSocialSignInUsecaseProvider,
      Provider<LinkSocialAccountUsecase> linkSocialAccountUsecaseProvider,
      Provider<AuthenticateObveFenUsecase> authenticateObveFenUsecaseProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<Preference<Boolean>> hasSignedInBeforeProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<Environment> environmentProvider) {  
    // Stores references only; building the factory resolves none of the eight providers.
    this.module = module;
    this.huggiesSignInUsecaseProvider = huggiesSignInUsecaseProvider;
    this.huggiesSocialSignInUsecaseProvider = huggiesSocialSignInUsecaseProvider;
    this.linkSocialAccountUsecaseProvider = linkSocialAccountUsecaseProvider;
    this.authenticateObveFenUsecaseProvider = authenticateObveFenUsecaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.hasSignedInBeforeProvider = hasSignedInBeforeProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Resolves providers in parameter order, plain sign-in first and Environment last. A provider
   * that throws ends the call before later providers or the module run.
   */
  @Override
  public SignInUseCase get() {    SignInUseCase provided =
        module.provideSignInUseCase(huggiesSignInUsecaseProvider.get(), huggiesSocialSignInUsecaseProvider.get(), linkSocialAccountUsecaseProvider.get(), authenticateObveFenUsecaseProvider.get(), accountRepositoryProvider.get(), hasSignedInBeforeProvider.get(), localeResolverProvider.get(), environmentProvider.get());
    // A null return from the module becomes a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<SignInUseCase> create(
      GuestModule module,
      Provider<HuggiesSignInUsecase> huggiesSignInUsecaseProvider,
      Provider<HuggiesSocialSignInUsecase> huggiesSocialSignInUsecaseProvider,
      Provider<LinkSocialAccountUsecase> linkSocialAccountUsecaseProvider,
      Provider<AuthenticateObveFenUsecase> authenticateObveFenUsecaseProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<Preference<Boolean>> hasSignedInBeforeProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<Environment> environmentProvider) {  
    // Same result as the constructor, exposed through the Factory interface.
    return new GuestModule_SignInUsecaseFactory(module, huggiesSignInUsecaseProvider, huggiesSocialSignInUsecaseProvider, linkSocialAccountUsecaseProvider, authenticateObveFenUsecaseProvider, accountRepositoryProvider, hasSignedInBeforeProvider, localeResolverProvider, environmentProvider);
  }

  /** Proxies {@link GuestModule#provideSignInUseCase(HuggiesSignInUsecase, HuggiesSocialSignInUsecase, LinkSocialAccountUsecase, AuthenticateObveFenUsecase, Repository, Preference, LocaleResolver, Environment)}. */
  public static SignInUseCase proxySignInUsecase(
      GuestModule instance,
      HuggiesSignInUsecase huggiesSignInUsecase,
      HuggiesSocialSignInUsecase huggiesSocialSignInUsecase,
      LinkSocialAccountUsecase linkSocialAccountUsecase,
      AuthenticateObveFenUsecase authenticateObveFenUsecase,
      Repository<Account> accountRepository,
      Preference<Boolean> hasSignedInBefore,
      LocaleResolver localeResolver,
      Environment environment) {  
    // The proxy is spelled proxySignInUsecase while the module method is provideSignInUseCase, so
    // a search by one spelling misses the other. Here no provider is used and the result is not
    // null-checked.
    return instance.provideSignInUseCase(huggiesSignInUsecase, huggiesSocialSignInUsecase, linkSocialAccountUsecase, authenticateObveFenUsecase, accountRepository, hasSignedInBefore, localeResolver, environment);
  }
}
