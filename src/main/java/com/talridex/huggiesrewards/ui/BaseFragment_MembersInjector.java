/*
 * Holds a Provider for BaseFragment.Listener, and each injectMembers call rejects a null fragment
 * and then writes the provider's value into the fragment's listener field.
 */
package com.talridex.huggiesrewards.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  public BaseFragment_MembersInjector(Provider<BaseFragment.Listener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<BaseFragment.Listener> listenerProvider) {
    return new BaseFragment_MembersInjector(listenerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.listener = listenerProvider.get();
  }
}
