package com.talridex.huggiesrewards.ui.checkin;

import com.obvefen.api.ObveFen;
import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the listener inherited from the base fragment, then the fields this fragment declares.
 */
public final class CheckinOperationFragment_MembersInjector implements MembersInjector<CheckinOperationFragment> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<ObveFen> obveFenProvider;

  public CheckinOperationFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<ObveFen> obveFenProvider) {
    this.listenerProvider = listenerProvider;
    this.obveFenProvider = obveFenProvider;
  }

  public static MembersInjector<CheckinOperationFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<ObveFen> obveFenProvider) {
    return new CheckinOperationFragment_MembersInjector(listenerProvider, obveFenProvider);
  }

  @Override
  public void injectMembers(CheckinOperationFragment instance) {
    // Throws on a null fragment before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited listener is filled before this fragment's own fields.
    instance.listener = listenerProvider.get();
    instance.obveFen = obveFenProvider.get();
  }
}
