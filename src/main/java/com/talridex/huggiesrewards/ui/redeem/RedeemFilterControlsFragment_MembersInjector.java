/*
 * Injects a BaseFragment.Listener into the fragment's listener field. injectMembers rejects a null
 * instance, then assigns the value fetched from the provider at the moment of injection. This
 * listener is separate from the RewardsFilterListener registered through setListener.
 */
package com.talridex.huggiesrewards.ui.redeem;

import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemFilterControlsFragment_MembersInjector implements MembersInjector<RedeemFilterControlsFragment> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  public RedeemFilterControlsFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<RedeemFilterControlsFragment> create(
      Provider<BaseFragment.Listener> listenerProvider) {
    return new RedeemFilterControlsFragment_MembersInjector(listenerProvider);
  }

  @Override
  public void injectMembers(RedeemFilterControlsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.listener = listenerProvider.get();
  }
}
