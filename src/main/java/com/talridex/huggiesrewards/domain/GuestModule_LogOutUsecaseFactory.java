/*
 * Builds a LogOutUsecase and hands its dependencies to GuestModule.provideLogOutUsecase. Those are
 * ObveFen, StartObveFenUsecase, the client and registration token preferences, the Account
 * repository and LocalReceiptManager, all fetched from providers on each get(). The factory stores
 * no resolved objects, so instance reuse depends entirely on the providers. get() rejects a null
 * result, while the static proxy passes caller-supplied objects straight through without that
 * check.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.ui.receipt.LocalReceiptManager;
import com.talridex.huggiesrewards.util.Repository;
import com.obvefen.api.ObveFen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestModule_LogOutUsecaseFactory implements Factory<LogOutUsecase> {
  private final GuestModule module;

  private final Provider<ObveFen> obveFenProvider;

  /**
   * StartObveFenUsecase is also a dependency of InitializeUsecase, which itself takes a
   * LogOutUsecase. Each factory asks its own provider, so they share one object only if those
   * providers return the same instance.
   */
  private final Provider<StartObveFenUsecase> startObveFenUsecaseProvider;

  /**
   * Both token providers have the same type. Here the client token comes before the registration
   * token, the reverse of the order in GuestModule_LinkSocialAccountUsecaseFactory, so copying an
   * argument list between them would silently swap the tokens.
   */
  private final Provider<Preference<String>> clientTokenProvider;

  private final Provider<Preference<String>> registrationTokenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<LocalReceiptManager> localReceiptManagerProvider;

  public GuestModule_LogOutUsecaseFactory(
      GuestModule module,
      Provider<ObveFen> obveFenProvider,
      Provider<StartObveFenUsecase> startObveFenUsecaseProvider,
      Provider<Preference<String>> clientTokenProvider,
      Provider<Preference<String>> registrationTokenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<LocalReceiptManager> localReceiptManagerProvider) {  
    // Assignment only; no provider is called while the factory is built.
    this.module = module;
    this.obveFenProvider = obveFenProvider;
    this.startObveFenUsecaseProvider = startObveFenUsecaseProvider;
    this.clientTokenProvider = clientTokenProvider;
    this.registrationTokenProvider = registrationTokenProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.localReceiptManagerProvider = localReceiptManagerProvider;
  }

  /**
   * Arguments are evaluated left to right: ObveFen is obtained first and LocalReceiptManager
   * last.
   */
  @Override
  public LogOutUsecase get() {    LogOutUsecase provided =
        module.provideLogOutUsecase(obveFenProvider.get(), startObveFenUsecaseProvider.get(), clientTokenProvider.get(), registrationTokenProvider.get(), accountRepositoryProvider.get(), localReceiptManagerProvider.get());
    // Converts a null module result into a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<LogOutUsecase> create(
      GuestModule module,
      Provider<ObveFen> obveFenProvider,
      Provider<StartObveFenUsecase> startObveFenUsecaseProvider,
      Provider<Preference<String>> clientTokenProvider,
      Provider<Preference<String>> registrationTokenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<LocalReceiptManager> localReceiptManagerProvider) {  
    // Static route to the constructor, returning the Factory interface.
    return new GuestModule_LogOutUsecaseFactory(module, obveFenProvider, startObveFenUsecaseProvider, clientTokenProvider, registrationTokenProvider, accountRepositoryProvider, localReceiptManagerProvider);
  }

  /** Proxies {@link GuestModule#provideLogOutUsecase(ObveFen, StartObveFenUsecase, Preference, Preference, Repository, LocalReceiptManager)}. */
  public static LogOutUsecase proxyLogOutUsecase(
      GuestModule instance,
      ObveFen obveFen,
      StartObveFenUsecase startObveFenUsecase,
      Preference<String> clientToken,
      Preference<String> registrationToken,
      Repository<Account> accountRepository,
      LocalReceiptManager localReceiptManager) {  
    // Calls the module directly in its parameter order, clientToken before registrationToken; no
    // null check is made on the result.
    return instance.provideLogOutUsecase(obveFen, startObveFenUsecase, clientToken, registrationToken, accountRepository, localReceiptManager);
  }
}
