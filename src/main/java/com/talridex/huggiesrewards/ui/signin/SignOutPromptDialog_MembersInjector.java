package com.talridex.huggiesrewards.ui.signin;

import com.talridex.huggiesrewards.ui.BaseDialogFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * SignOutPromptDialog declares no fields of its own; only the listener inherited from BaseDialogFragment is set.
 */
public final class SignOutPromptDialog_MembersInjector implements MembersInjector<SignOutPromptDialog> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  public SignOutPromptDialog_MembersInjector(Provider<BaseFragment.Listener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<SignOutPromptDialog> create(Provider<BaseFragment.Listener> listenerProvider) {
    return new SignOutPromptDialog_MembersInjector(listenerProvider);
  }

  @Override
  public void injectMembers(SignOutPromptDialog instance) {
    // Rejects a null dialog before the listener provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The listener field belongs to BaseDialogFragment, so its own injector sets it.
    BaseDialogFragment_MembersInjector.injectListener(instance, listenerProvider);
  }
}
