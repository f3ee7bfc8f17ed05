/*
 * Dagger factory for the authenticate use case. It holds one provider per parameter of
 * ObveFenModule.provideAuthenticateObveFenUsecase. On each get it pulls a value from every
 * provider and hands them to the module in parameter order. Nothing is cached here, so repeated
 * get calls build a new use case each time.
 */
package com.talridex.huggiesrewards.domain;

import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.auth.AuthenticateObveFenUsecase;
import com.talridex.huggiesrewards.util.Repository;
import com.obvefen.CompositeSessionListener;
import com.obvefen.api.ObveFen;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AuthenticateObveFenUsecase by passing the SDK object, the start use case, the account
 * repository and the session listener to the module.
 */
public final class ObveFenModule_AuthenticateObveFenUsecaseFactory
    implements Factory<AuthenticateObveFenUsecase> {
  /**
   * Module whose provideAuthenticateObveFenUsecase does the actual construction; this factory only
   * gathers the arguments for it.
   */
  private final ObveFenModule module;

  private final Provider<ObveFen> obveFenProvider;

  private final Provider<StartObveFenUsecase> startObveFenUsecaseProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<CompositeSessionListener> compositeSessionListenerProvider;

  public ObveFenModule_AuthenticateObveFenUsecaseFactory(
      ObveFenModule module,
      Provider<ObveFen> obveFenProvider,
      Provider<StartObveFenUsecase> startObveFenUsecaseProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<CompositeSessionListener> compositeSessionListenerProvider) {
    this.module = module;
    this.obveFenProvider = obveFenProvider;
    this.startObveFenUsecaseProvider = startObveFenUsecaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.compositeSessionListenerProvider = compositeSessionListenerProvider;
  }

  @Override
  public AuthenticateObveFenUsecase get() {
    // Each provider's get runs here in parameter order, so a failure in any dependency surfaces
    // from this call and not from creating the factory.
    AuthenticateObveFenUsecase authenticateObveFenUsecase =
        module.provideAuthenticateObveFenUsecase(
            obveFenProvider.get(),
            startObveFenUsecaseProvider.get(),
            accountRepositoryProvider.get(),
            compositeSessionListenerProvider.get());
    // Enforces the binding's non-null contract: a null from the module becomes an immediate
    // NullPointerException instead of a null passed on to whoever injected the use case.
    if (authenticateObveFenUsecase == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return authenticateObveFenUsecase;
  }

  /**
   * Static entry point used instead of the constructor; it stores the arguments without checking
   * them.
   */
  public static Factory<AuthenticateObveFenUsecase> create(
      ObveFenModule module,
      Provider<ObveFen> obveFenProvider,
      Provider<StartObveFenUsecase> startObveFenUsecaseProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<CompositeSessionListener> compositeSessionListenerProvider) {
    return new ObveFenModule_AuthenticateObveFenUsecaseFactory(
        module,
        obveFenProvider,
        startObveFenUsecaseProvider,
        accountRepositoryProvider,
        compositeSessionListenerProvider);
  }

  /** Proxies {@link ObveFenModule#provideAuthenticateObveFenUsecase}. */
  public static AuthenticateObveFenUsecase proxyAuthenticateObveFenUsecase(
      ObveFenModule instance,
      ObveFen obveFen,
      StartObveFenUsecase startObveFenUsecase,
      Repository<Account> accountRepository,
      CompositeSessionListener sessionListener) {
    // Calls the module directly with ready-made values, skipping both the providers and the null
    // check that get applies.
    return instance.provideAuthenticateObveFenUsecase(
        obveFen, startObveFenUsecase, accountRepository, sessionListener);
  }
}
