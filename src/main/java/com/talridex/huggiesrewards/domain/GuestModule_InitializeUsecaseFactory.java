/*
 * Builds an InitializeUsecase by taking one object from each of seven providers and passing them,
 * in a fixed order, to GuestModule.provideInitializeUsecase. The factory keeps only the module and
 * the providers, so each get() asks the providers again, and any sharing of instances comes from
 * them. get() turns a null result from the module into a NullPointerException. The static proxy
 * instead calls the module directly with caller-supplied arguments and returns its result
 * unchecked. create() reaches the same constructor from a static call.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.domain.auth.AuthenticateObveFenUsecase;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Factory it is also a Provider of InitializeUsecase, so whatever holds it calls get() to
 * obtain a use case.
 */
public final class GuestModule_InitializeUsecaseFactory implements Factory<InitializeUsecase> {
  private final GuestModule module;

  /**
   * Providers are kept instead of resolved objects, so nothing is fetched until get() runs.
   */
  private final Provider<RefreshValidationRulesUsecase>
      refreshValidationRulesUsecaseProvider;

  private final Provider<RefreshAccountUsecase> refreshAccountUsecaseProvider;

  private final Provider<StartObveFenUsecase> startObveFenUsecaseProvider;

  private final Provider<AuthenticateObveFenUsecase>
      authenticateObveFenUsecaseProvider;

  private final Provider<LogOutUsecase> logOutUsecaseProvider;

  /**
   * Yields the Preference wrapper itself, not a String read from it, so the use case receives a
   * handle it can read or set later rather than a snapshot of the token.
   */
  private final Provider<Preference<String>> clientTokenProvider;

  /**
   * Same pattern as the token: the Boolean Preference handle is passed, not its current value.
   */
  private final Provider<Preference<Boolean>> hasSignedInBeforeProvider;

  public GuestModule_InitializeUsecaseFactory(
      GuestModule module,
      Provider<RefreshValidationRulesUsecase> refreshValidationRulesUsecaseProvider,
      Provider<RefreshAccountUsecase> refreshAccountUsecaseProvider,
      Provider<StartObveFenUsecase> startObveFenUsecaseProvider,
      Provider<AuthenticateObveFenUsecase> authenticateObveFenUsecaseProvider,
      Provider<LogOutUsecase> logOutUsecaseProvider,
      Provider<Preference<String>> clientTokenProvider,
      Provider<Preference<Boolean>> hasSignedInBeforeProvider) {  
    // Only assigns references; no provider is called and no argument is checked for null here.
    this.module = module;
    this.refreshValidationRulesUsecaseProvider = refreshValidationRulesUsecaseProvider;
    this.refreshAccountUsecaseProvider = refreshAccountUsecaseProvider;
    this.startObveFenUsecaseProvider = startObveFenUsecaseProvider;
    this.authenticateObveFenUsecaseProvider = authenticateObveFenUsecaseProvider;
    this.logOutUsecaseProvider = logOutUsecaseProvider;
    this.clientTokenProvider = clientTokenProvider;
    this.hasSignedInBeforeProvider = hasSignedInBeforeProvider;
  }

  /**
   * Every provider is resolved on each call, left to right in parameter order. LogOutUsecase and
   * StartObveFenUsecase are therefore looked up per call, not once at construction. A provider
   * that throws stops the rest from being asked.
   */
  @Override
  public InitializeUsecase get() {    InitializeUsecase provided =
        module.provideInitializeUsecase(refreshValidationRulesUsecaseProvider.get(), refreshAccountUsecaseProvider.get(), startObveFenUsecaseProvider.get(), authenticateObveFenUsecaseProvider.get(), logOutUsecaseProvider.get(), clientTokenProvider.get(), hasSignedInBeforeProvider.get());
    // If the module returns null, this throws a NullPointerException with this message, so a
    // caller of get() never receives null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Gives the same object as the constructor, typed as Factory so callers depend only on the
   * interface.
   */
  public static Factory<InitializeUsecase> create(
      GuestModule module,
      Provider<RefreshValidationRulesUsecase> refreshValidationRulesUsecaseProvider,
      Provider<RefreshAccountUsecase> refreshAccountUsecaseProvider,
      Provider<StartObveFenUsecase> startObveFenUsecaseProvider,
      Provider<AuthenticateObveFenUsecase> authenticateObveFenUsecaseProvider,
      Provider<LogOutUsecase> logOutUsecaseProvider,
      Provider<Preference<String>> clientTokenProvider,
      Provider<Preference<Boolean>> hasSignedInBeforeProvider) {  
    return new GuestModule_InitializeUsecaseFactory(module, refreshValidationRulesUsecaseProvider, refreshAccountUsecaseProvider, startObveFenUsecaseProvider, authenticateObveFenUsecaseProvider, logOutUsecaseProvider, clientTokenProvider, hasSignedInBeforeProvider);
  }

  /** Proxies {@link GuestModule#provideInitializeUsecase(RefreshValidationRulesUsecase, RefreshAccountUsecase, StartObveFenUsecase, AuthenticateObveFenUsecase, LogOutUsecase, Preference, Preference)}. */
  public static InitializeUsecase proxyInitializeUsecase(
      GuestModule instance,
      RefreshValidationRulesUsecase refreshValidationRulesUsecase,
      RefreshAccountUsecase refreshAccountUsecase,
      StartObveFenUsecase startObveFenUsecase,
      AuthenticateObveFenUsecase authenticateObveFenUsecase,
      LogOutUsecase logOutUsecase,
      Preference<String> clientToken,
      Preference<Boolean> hasSignedInBefore) {  
    // Arguments go straight to the module in its parameter order; unlike get(), no provider is
    // involved and the result is not checked for null.
    return instance.provideInitializeUsecase(refreshValidationRulesUsecase, refreshAccountUsecase, startObveFenUsecase, authenticateObveFenUsecase, logOutUsecase, clientToken, hasSignedInBefore);
  }
}
