/*
 * Fills a ReceiptUploadingTipsDialog's injectable fields from three providers held since
 * construction: the base dialog's listener and the two onboarding preferences. injectMembers is
 * the full path; it hands the listener to the base class's injector before setting the two
 * subclass fields. The static inject methods each set a single preference field from a provider
 * the caller passes in.
 */
package com.talridex.huggiesrewards.ui.receipt;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.ui.BaseDialogFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptUploadingTipsDialog_MembersInjector implements MembersInjector<ReceiptUploadingTipsDialog> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<Preference<Boolean>> seenUploadOnboardingProvider;

  private final Provider<Preference<Boolean>> seenGiftUploadingOnboardingProvider;

  public ReceiptUploadingTipsDialog_MembersInjector(Provider<BaseFragment.Listener> listenerProvider, Provider<Preference<Boolean>> seenUploadOnboardingProvider, Provider<Preference<Boolean>> seenGiftUploadingOnboardingProvider) {  
    this.listenerProvider = listenerProvider;
    this.seenUploadOnboardingProvider = seenUploadOnboardingProvider;
    this.seenGiftUploadingOnboardingProvider = seenGiftUploadingOnboardingProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the instance through the
   * MembersInjector interface.
   */
  public static MembersInjector<ReceiptUploadingTipsDialog> create(Provider<BaseFragment.Listener> listenerProvider, Provider<Preference<Boolean>> seenUploadOnboardingProvider, Provider<Preference<Boolean>> seenGiftUploadingOnboardingProvider) {  
      return new ReceiptUploadingTipsDialog_MembersInjector(listenerProvider, seenUploadOnboardingProvider, seenGiftUploadingOnboardingProvider);
  }

  public static void injectSeenGiftUploadingOnboarding(ReceiptUploadingTipsDialog instance,
      Provider<Preference<Boolean>> seenGiftUploadingOnboardingProvider) {
    // Each call asks the provider again, so whether it returns the same Preference object is up to
    // that provider.
    instance.seenGiftUploadingOnboarding = seenGiftUploadingOnboardingProvider.get();
  }

  public static void injectSeenUploadOnboarding(ReceiptUploadingTipsDialog instance,
      Provider<Preference<Boolean>> seenUploadOnboardingProvider) {
    instance.seenUploadOnboarding = seenUploadOnboardingProvider.get();
  }

  @Override
  public void injectMembers(ReceiptUploadingTipsDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's listener is injected before this class's own fields, in
    // superclass-then-subclass order.
    BaseDialogFragment_MembersInjector.injectListener(instance, listenerProvider);
    instance.seenUploadOnboarding = seenUploadOnboardingProvider.get();
    instance.seenGiftUploadingOnboarding = seenGiftUploadingOnboardingProvider.get();
  }
}
