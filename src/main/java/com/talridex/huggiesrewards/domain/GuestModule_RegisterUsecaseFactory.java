/*
 * Builds a RegisterUsecase by fetching a LocaleResolver, the plain and social register use cases
 * and AuthenticateObveFenUsecase from providers, then passing them in that order to GuestModule.
 * Nothing is resolved at construction. Each get() asks every provider once and rejects a null
 * result, while the static proxy passes caller objects straight to the module.
 */
package com.talridex.huggiesrewards.domain;

import com.talridex.huggiesrewards.domain.auth.AuthenticateObveFenUsecase;
import com.talridex.huggiesrewards.domain.auth.HuggiesRegisterUsecase;
import com.talridex.huggiesrewards.domain.auth.HuggiesSocialRegisterUsecase;
import com.talridex.huggiesrewards.domain.auth.RegisterUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RegisterUsecase. GuestModule.provideRegisterUsecase combines the plain and social
 * register use cases with AuthenticateObveFenUsecase and the locale resolver.
 */
public final class GuestModule_RegisterUsecaseFactory implements Factory<RegisterUsecase> {
  private final GuestModule module;

  /**
   * The locale resolver is the first argument here, whereas the sign-in and refresh-account
   * factories pass it near the end. Argument order follows each module method, not a shared
   * convention.
   */
  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<HuggiesRegisterUsecase> huggiesRegisterUsecaseProvider;

  private final Provider<HuggiesSocialRegisterUsecase> huggiesSocialRegisterUsecaseProvider;

  /**
   * AuthenticateObveFenUsecase is also fed to the initialize and sign-in factories; whether they
   * get one shared instance depends on this provider.
   */
  private final Provider<AuthenticateObveFenUsecase> authenticateObveFenUsecaseProvider;

  public GuestModule_RegisterUsecaseFactory(
      GuestModule module,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<HuggiesRegisterUsecase> huggiesRegisterUsecaseProvider,
      Provider<HuggiesSocialRegisterUsecase> huggiesSocialRegisterUsecaseProvider,
      Provider<AuthenticateObveFenUsecase> authenticateObveFenUsecaseProvider) {  
    // Plain assignment; no provider is called here.
    this.module = module;
    this.localeResolverProvider = localeResolverProvider;
    this.huggiesRegisterUsecaseProvider = huggiesRegisterUsecaseProvider;
    this.huggiesSocialRegisterUsecaseProvider = huggiesSocialRegisterUsecaseProvider;
    this.authenticateObveFenUsecaseProvider = authenticateObveFenUsecaseProvider;
  }

  /**
   * Resolves the four providers left to right. If one throws, later ones are not asked and the
   * module is not called.
   */
  @Override
  public RegisterUsecase get() {    RegisterUsecase provided =
        module.provideRegisterUsecase(localeResolverProvider.get(), huggiesRegisterUsecaseProvider.get(), huggiesSocialRegisterUsecaseProvider.get(), authenticateObveFenUsecaseProvider.get());
    // A null from the module is turned into a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<RegisterUsecase> create(
      GuestModule module,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<HuggiesRegisterUsecase> huggiesRegisterUsecaseProvider,
      Provider<HuggiesSocialRegisterUsecase> huggiesSocialRegisterUsecaseProvider,
      Provider<AuthenticateObveFenUsecase> authenticateObveFenUsecaseProvider) {  
    // Static route to the constructor, typed as Factory.
    return new GuestModule_RegisterUsecaseFactory(module, localeResolverProvider, huggiesRegisterUsecaseProvider, huggiesSocialRegisterUsecaseProvider, authenticateObveFenUsecaseProvider);
  }

  /** Proxies {@link GuestModule#provideRegisterUsecase(LocaleResolver, HuggiesRegisterUsecase, HuggiesSocialRegisterUsecase, AuthenticateObveFenUsecase)}. */
  public static RegisterUsecase proxyRegisterUsecase(
      GuestModule instance,
      LocaleResolver localeResolver,
      HuggiesRegisterUsecase huggiesRegisterUsecase,
      HuggiesSocialRegisterUsecase huggiesSocialRegisterUsecase,
      AuthenticateObveFenUsecase authenticateObveFenUsecase) {  
    // Direct module call with caller-supplied objects; the result is returned without a null
    // check.
    return instance.provideRegisterUsecase(localeResolver, huggiesRegisterUsecase, huggiesSocialRegisterUsecase, authenticateObveFenUsecase);
  }
}
