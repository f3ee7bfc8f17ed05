/*
 * Fills the two injected fields of an AddSectionHelperDialog: the base listener, set through
 * BaseDialogFragment_MembersInjector's static helper, and the seen-onboarding preference, read
 * from its own provider. create builds the injector from both providers.
 * injectSeenAddSectionOnboarding sets only the preference, from a provider the caller supplies.
 */
package com.talridex.huggiesrewards.ui.receipt;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.ui.BaseDialogFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSectionHelperDialog_MembersInjector implements MembersInjector<AddSectionHelperDialog> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<Preference<Boolean>> seenAddSectionOnboardingProvider;

  public AddSectionHelperDialog_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<Preference<Boolean>> seenAddSectionOnboardingProvider) {
    this.listenerProvider = listenerProvider;
    this.seenAddSectionOnboardingProvider = seenAddSectionOnboardingProvider;
  }

  public static MembersInjector<AddSectionHelperDialog> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<Preference<Boolean>> seenAddSectionOnboardingProvider) {
    return new AddSectionHelperDialog_MembersInjector(listenerProvider, seenAddSectionOnboardingProvider);
  }

  public static void injectSeenAddSectionOnboarding(AddSectionHelperDialog instance,
      Provider<Preference<Boolean>> seenAddSectionOnboardingProvider) {
    instance.seenAddSectionOnboarding = seenAddSectionOnboardingProvider.get();
  }

  @Override
  public void injectMembers(AddSectionHelperDialog instance) {
    // Null is rejected before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The listener is set first through the base class's injector, then the subclass's own field.
    BaseDialogFragment_MembersInjector.injectListener(instance, listenerProvider);
    instance.seenAddSectionOnboarding = seenAddSectionOnboardingProvider.get();
  }
}
