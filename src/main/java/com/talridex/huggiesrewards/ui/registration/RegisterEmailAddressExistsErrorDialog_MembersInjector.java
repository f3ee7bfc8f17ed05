/*
 * Supplies RegisterEmailAddressExistsErrorDialog's dependencies through dagger's MembersInjector
 * contract. It holds one BaseFragment.Listener provider, and each injectMembers call passes it to
 * the static injectListener helper of BaseDialogFragment_MembersInjector.
 */
package com.talridex.huggiesrewards.ui.registration;

import com.talridex.huggiesrewards.ui.BaseDialogFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterEmailAddressExistsErrorDialog_MembersInjector implements MembersInjector<RegisterEmailAddressExistsErrorDialog> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  public RegisterEmailAddressExistsErrorDialog_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<RegisterEmailAddressExistsErrorDialog> create(
      Provider<BaseFragment.Listener> listenerProvider) {
    return new RegisterEmailAddressExistsErrorDialog_MembersInjector(listenerProvider);
  }

  @Override
  public void injectMembers(RegisterEmailAddressExistsErrorDialog instance) {
    // A null target is rejected before the provider is asked for anything, so no listener is
    // created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectListener(instance, listenerProvider);
  }
}
