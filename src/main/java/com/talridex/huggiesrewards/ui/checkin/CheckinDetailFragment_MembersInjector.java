package com.talridex.huggiesrewards.ui.checkin;

import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the listener inherited from the base fragment.
 */
public final class CheckinDetailFragment_MembersInjector implements MembersInjector<CheckinDetailFragment> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  public CheckinDetailFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<CheckinDetailFragment> create(
      Provider<BaseFragment.Listener> listenerProvider) {
    return new CheckinDetailFragment_MembersInjector(listenerProvider);
  }

  @Override
  public void injectMembers(CheckinDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The listener comes from the activity's component, supplied through injectDependencies.
    instance.listener = listenerProvider.get();
  }
}
