/*
 * Fills a ReferAFriendFragment's injected fields from three providers. injectMembers sets the
 * listener, obveFen and accountRepository in that order, and the static helpers each set a single
 * field. A provider's get is called on every injection, so whether instances are shared depends on
 * the provider.
 */
package com.talridex.huggiesrewards.ui.referral;

import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.util.Repository;
import com.obvefen.api.ObveFen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferAFriendFragment_MembersInjector
    implements MembersInjector<ReferAFriendFragment> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<ObveFen> mObveFenProvider;

  private final Provider<Repository<Account>> mAccountRepositoryProvider;

  public ReferAFriendFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<ObveFen> mObveFenProvider,
      Provider<Repository<Account>> mAccountRepositoryProvider) {
    this.listenerProvider = listenerProvider;
    this.mObveFenProvider = mObveFenProvider;
    this.mAccountRepositoryProvider = mAccountRepositoryProvider;
  }

  public static MembersInjector<ReferAFriendFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<ObveFen> mObveFenProvider,
      Provider<Repository<Account>> mAccountRepositoryProvider) {
    return new ReferAFriendFragment_MembersInjector(
        listenerProvider, mObveFenProvider, mAccountRepositoryProvider);
  }

  @Override
  public void injectMembers(ReferAFriendFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.listener = listenerProvider.get();
    instance.obveFen = mObveFenProvider.get();
    instance.accountRepository = mAccountRepositoryProvider.get();
  }

  /**
   * Lets a caller set only obveFen and leaves the other fields untouched.
   */
  public static void injectMObveFen(
      ReferAFriendFragment instance, Provider<ObveFen> mObveFenProvider) {
    instance.obveFen = mObveFenProvider.get();
  }

  /**
   * Sets only accountRepository, taking one fresh get from its provider.
   */
  public static void injectMAccountRepository(
      ReferAFriendFragment instance, Provider<Repository<Account>> mAccountRepositoryProvider) {
    instance.accountRepository = mAccountRepositoryProvider.get();
  }
}
