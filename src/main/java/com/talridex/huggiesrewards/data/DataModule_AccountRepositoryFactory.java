/*
 * Dagger factory that produces the account repository by calling
 * DataModule.provideAccountRepository on the module it was given.
 */
package com.talridex.huggiesrewards.data;

import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.util.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_AccountRepositoryFactory implements Factory<Repository<Account>> {
  private final DataModule module;

  public DataModule_AccountRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Repository<Account> get() {
    // If the module returns null, this throws a NullPointerException with the message below
    // because the binding is not @Nullable. The static proxy calls the module directly and skips
    // the check.
    return Preconditions.checkNotNull(
        module.provideAccountRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Repository<Account>> create(DataModule module) {
    return new DataModule_AccountRepositoryFactory(module);
  }

  /** Proxies {@link DataModule#provideAccountRepository()}. */
  public static Repository<Account> proxyAccountRepository(DataModule instance) {
    return instance.provideAccountRepository();
  }
}
