package com.talridex.huggiesrewards.ui.signin;

import com.talridex.huggiesrewards.ui.BaseDialogFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * InvalidSignInErrorDialog declares no fields of its own; only the listener inherited from BaseDialogFragment is set.
 */
public final class InvalidSignInErrorDialog_MembersInjector implements MembersInjector<InvalidSignInErrorDialog> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  /**
   * A single provider, because only the inherited listener is injected.
   */
  public InvalidSignInErrorDialog_MembersInjector(Provider<BaseFragment.Listener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<InvalidSignInErrorDialog> create(Provider<BaseFragment.Listener> listenerProvider) {
    return new InvalidSignInErrorDialog_MembersInjector(listenerProvider);
  }

  @Override
  public void injectMembers(InvalidSignInErrorDialog instance) {
    // A null instance is rejected before the listener is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The listener comes from whichever component injects the dialog, which here is
    // SignInComponent.
    BaseDialogFragment_MembersInjector.injectListener(instance, listenerProvider);
  }
}
