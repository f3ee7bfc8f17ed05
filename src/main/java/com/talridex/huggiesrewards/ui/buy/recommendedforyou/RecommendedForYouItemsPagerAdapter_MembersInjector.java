/*
 * Dagger members injector that fills the adapter's accountRepository field from a provider.
 * injectMembers() rejects a null adapter, and the static helper sets the same field with no null
 * check.
 */
package com.talridex.huggiesrewards.ui.buy.recommendedforyou;

import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.util.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedForYouItemsPagerAdapter_MembersInjector
    implements MembersInjector<RecommendedForYouItemsPagerAdapter> {
  private final Provider<Repository<Account>> mAccountRepositoryProvider;

  public RecommendedForYouItemsPagerAdapter_MembersInjector(
      Provider<Repository<Account>> mAccountRepositoryProvider) {
    this.mAccountRepositoryProvider = mAccountRepositoryProvider;
  }

  public static MembersInjector<RecommendedForYouItemsPagerAdapter> create(
      Provider<Repository<Account>> mAccountRepositoryProvider) {
    return new RecommendedForYouItemsPagerAdapter_MembersInjector(mAccountRepositoryProvider);
  }

  @Override
  public void injectMembers(RecommendedForYouItemsPagerAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so each adapter receives whatever instance the provider
    // returns for that call.
    instance.accountRepository = mAccountRepositoryProvider.get();
  }

  public static void injectMAccountRepository(
      RecommendedForYouItemsPagerAdapter instance,
      Provider<Repository<Account>> mAccountRepositoryProvider) {
    // With a null instance this fails with a plain NullPointerException on the field write.
    instance.accountRepository = mAccountRepositoryProvider.get();
  }
}
