/*
 * Dagger members injector for RewardFragment that holds providers for the base fragment listener
 * and for Resources. injectMembers takes a value from each provider and assigns listener and
 * mResources on the given fragment. injectResources sets only mResources.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.content.res.Resources;

import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardFragment_MembersInjector implements MembersInjector<RewardFragment> {
  private final Provider<BaseFragment.Listener> listenerProvider;
  private final Provider<Resources> resourcesProvider;

  public RewardFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<Resources> resourcesProvider) {
    this.listenerProvider = listenerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<RewardFragment> create(
      Provider<BaseFragment.Listener> listenerProvider, Provider<Resources> resourcesProvider) {
    return new RewardFragment_MembersInjector(listenerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(RewardFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.listener = listenerProvider.get();
    instance.mResources = resourcesProvider.get();
  }

  /**
   * This static helper sets mResources alone and leaves listener untouched.
   */
  public static void injectResources(RewardFragment instance,
      Provider<Resources> resourcesProvider) {
    instance.mResources = resourcesProvider.get();
  }
}
