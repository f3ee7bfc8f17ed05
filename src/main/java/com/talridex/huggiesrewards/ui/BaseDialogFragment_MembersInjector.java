/*
 * Sets the listener field of a BaseDialogFragment from a stored Provider. It does this either
 * through an injector built by create for repeated use, or through the static injectListener for a
 * one-off assignment.
 */
package com.talridex.huggiesrewards.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<BaseFragment.Listener> listenerProvider) {
    return new BaseDialogFragment_MembersInjector(listenerProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // A null instance is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.listener = listenerProvider.get();
  }

  public static void injectListener(BaseDialogFragment instance,
      Provider<BaseFragment.Listener> listenerProvider) {
    instance.listener = listenerProvider.get();
  }
}
