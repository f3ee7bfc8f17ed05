/*
 * Dagger members injector for PostPurchaseAuthDialog. It fills the base dialog's listener first,
 * through BaseDialogFragment_MembersInjector. It then sets the reminder-status preference and the
 * account repository by calling get() on each stored provider when injectMembers runs.
 */
package com.talridex.huggiesrewards.ui.buy;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.ui.BaseDialogFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.util.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostPurchaseAuthDialog_MembersInjector implements MembersInjector<PostPurchaseAuthDialog> {
  /**
   * Supplies the BaseFragment.Listener field owned by the base dialog class, not by
   * PostPurchaseAuthDialog itself.
   */
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<Preference<Boolean>> mPostPurchaseReminderStatusProvider;

  private final Provider<Repository<Account>> mAccountRepositoryProvider;

  /**
   * The two later providers are stored in the order the create factory receives them; callers must
   * keep that order.
   */
  public PostPurchaseAuthDialog_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<Preference<Boolean>> mPostPurchaseReminderStatusProvider,
      Provider<Repository<Account>> mAccountRepositoryProvider) {
    this.listenerProvider = listenerProvider;
    this.mPostPurchaseReminderStatusProvider = mPostPurchaseReminderStatusProvider;
    this.mAccountRepositoryProvider = mAccountRepositoryProvider;
  }

  public static MembersInjector<PostPurchaseAuthDialog> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<Preference<Boolean>> mPostPurchaseReminderStatusProvider,
      Provider<Repository<Account>> mAccountRepositoryProvider) {
    return new PostPurchaseAuthDialog_MembersInjector(
        listenerProvider, mPostPurchaseReminderStatusProvider, mAccountRepositoryProvider);
  }

  @Override
  public void injectMembers(PostPurchaseAuthDialog instance) {
    // Null is rejected before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field goes first, then the two fields declared on PostPurchaseAuthDialog.
    BaseDialogFragment_MembersInjector.injectListener(instance, listenerProvider);
    injectMPostPurchaseReminderStatus(instance, mPostPurchaseReminderStatusProvider);
    injectMAccountRepository(instance, mAccountRepositoryProvider);
  }

  public static void injectMPostPurchaseReminderStatus(PostPurchaseAuthDialog instance,
      Provider<Preference<Boolean>> mPostPurchaseReminderStatusProvider) {
    // Writes the field the dialog marks with @PostPurchaseReminderStatus; the provider passed in
    // must be the one bound under that qualifier.
    instance.postPurchaseReminderStatus = mPostPurchaseReminderStatusProvider.get();
  }

  public static void injectMAccountRepository(PostPurchaseAuthDialog instance,
      Provider<Repository<Account>> mAccountRepositoryProvider) {
    // Although the provider is named mAccountRepositoryProvider, its value goes into the field
    // named accountRepository.
    instance.accountRepository = mAccountRepositoryProvider.get();
  }
}
