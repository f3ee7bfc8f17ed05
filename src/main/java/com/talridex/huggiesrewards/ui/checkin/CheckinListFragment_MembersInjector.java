package com.talridex.huggiesrewards.ui.checkin;

import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the listener inherited from the base fragment.
 */
public final class CheckinListFragment_MembersInjector implements MembersInjector<CheckinListFragment> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  public CheckinListFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<CheckinListFragment> create(
      Provider<BaseFragment.Listener> listenerProvider) {
    return new CheckinListFragment_MembersInjector(listenerProvider);
  }

  @Override
  public void injectMembers(CheckinListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Called again on each injection, which replaces any listener the fragment already held.
    instance.listener = listenerProvider.get();
  }
}
