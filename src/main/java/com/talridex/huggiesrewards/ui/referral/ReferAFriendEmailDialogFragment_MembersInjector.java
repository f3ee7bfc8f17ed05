/*
 * Fills the fragment's @Inject fields from Dagger providers. injectMembers first sets the base
 * dialog fragment's listener, then the email validator and the messages use case, and calls get()
 * on each provider every time it runs. The static per-field methods set one field each, so other
 * injectors can reuse them.
 */
package com.talridex.huggiesrewards.ui.referral;

import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;
import com.talridex.huggiesrewards.ui.BaseDialogFragment_MembersInjector;
import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferAFriendEmailDialogFragment_MembersInjector implements MembersInjector<ReferAFriendEmailDialogFragment> {
  /**
   * Supplies the listener field that belongs to the base fragment, not to this class.
   */
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<ValidatePatternUsecase> validateEmailUsecaseProvider;

  private final Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider;

  public ReferAFriendEmailDialogFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider, 
      Provider<ValidatePatternUsecase> validateEmailUsecaseProvider, 
      Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider) {
    this.listenerProvider = listenerProvider;
    this.validateEmailUsecaseProvider = validateEmailUsecaseProvider;
    this.validationMessagesUsecaseProvider = validationMessagesUsecaseProvider;
  }

  @Override
  public void injectMembers(ReferAFriendEmailDialogFragment instance) {
    // An explicit check gives a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's own fields.
    BaseDialogFragment_MembersInjector.injectListener(instance, listenerProvider);
    instance.validateEmailUsecase = validateEmailUsecaseProvider.get();
    instance.validationMessagesUsecase = validationMessagesUsecaseProvider.get();
  }

  /**
   * Static factory, equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<ReferAFriendEmailDialogFragment> create(
      Provider<BaseFragment.Listener> listenerProvider, 
      Provider<ValidatePatternUsecase> validateEmailUsecaseProvider, 
      Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider) {
    return new ReferAFriendEmailDialogFragment_MembersInjector(listenerProvider, validateEmailUsecaseProvider, validationMessagesUsecaseProvider);
  }

  /**
   * Sets only the validator field, taking a fresh value from the provider on each call.
   */
  public static void injectValidateEmailUsecase(ReferAFriendEmailDialogFragment instance, Provider<ValidatePatternUsecase> validateEmailUsecaseProvider) {
    instance.validateEmailUsecase = validateEmailUsecaseProvider.get();
  }

  public static void injectValidationMessagesUsecase(ReferAFriendEmailDialogFragment instance, Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider) {
    instance.validationMessagesUsecase = validationMessagesUsecaseProvider.get();
  }
}
