/*
 * Creates LocaleResolver instances for Dagger by passing the current values of a Resources
 * provider and an account-repository provider to its constructor.
 */
package com.talridex.huggiesrewards.domain;

import android.content.res.Resources;

import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.util.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleResolver_Factory implements Factory<LocaleResolver> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  public LocaleResolver_Factory(
      Provider<Resources> resourcesProvider,
      Provider<Repository<Account>> accountRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LocaleResolver get() {
    // A new LocaleResolver is built on every call; nothing is cached here.
    return new LocaleResolver(resourcesProvider.get(), accountRepositoryProvider.get());
  }

  public static Factory<LocaleResolver> create(
      Provider<Resources> resourcesProvider,
      Provider<Repository<Account>> accountRepositoryProvider) {
    return new LocaleResolver_Factory(resourcesProvider, accountRepositoryProvider);
  }
}
