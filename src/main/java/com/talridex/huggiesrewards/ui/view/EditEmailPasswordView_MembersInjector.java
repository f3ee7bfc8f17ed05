/*
 * Dagger members injector for EditEmailPasswordView. It holds providers for the email validator,
 * the password validator and the validation messages, and copies a value from each into the view's
 * package-visible fields. Two providers share the type ValidatePatternUsecase, so constructor
 * argument order alone decides the wiring: the first fills emailValidator and the second fills
 * passwordValidator.
 */
package com.talridex.huggiesrewards.ui.view;

import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEmailPasswordView_MembersInjector implements MembersInjector<EditEmailPasswordView> {
  /**
   * Fills emailValidator. The type alone cannot tell the two pattern validators apart, so this
   * must be the provider meant for email.
   */
  private final Provider<ValidatePatternUsecase> validateEmailUsecaseProvider;

  /**
   * Fills passwordValidator.
   */
  private final Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider;

  private final Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider;

  /**
   * Argument order matters: swapping the first two would swap the email and password rules without
   * any type error.
   */
  public EditEmailPasswordView_MembersInjector(
      Provider<ValidatePatternUsecase> validateEmailUsecaseProvider, Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider, Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider) {  
      this.validateEmailUsecaseProvider = validateEmailUsecaseProvider;
    this.validatePasswordUsecaseProvider = validatePasswordUsecaseProvider;
      this.validationMessagesUsecaseProvider = validationMessagesUsecaseProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<EditEmailPasswordView> create(
      Provider<ValidatePatternUsecase> validateEmailUsecaseProvider, Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider, Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider) {  
      return new EditEmailPasswordView_MembersInjector(validateEmailUsecaseProvider, validatePasswordUsecaseProvider, validationMessagesUsecaseProvider);
  }

  /**
   * Injects only emailValidator, using the provider passed in.
   */
  public static void injectValidateEmailUsecase(EditEmailPasswordView instance, Provider<ValidatePatternUsecase> validateEmailUsecaseProvider) {
    instance.emailValidator = validateEmailUsecaseProvider.get();
  }

  /**
   * Injects only passwordValidator, using the provider passed in.
   */
  public static void injectValidatePasswordUsecase(EditEmailPasswordView instance, Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider) {
    instance.passwordValidator = validatePasswordUsecaseProvider.get();
  }

  public static void injectValidationMessagesUsecase(EditEmailPasswordView instance, Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider) {
    instance.validationMessages = validationMessagesUsecaseProvider.get();
  }

  @Override
  public void injectMembers(EditEmailPasswordView instance) {
    // A null view is rejected with an explicit message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever the provider returns on this call. If a provider throws, the
    // fields after it stay unset.
    instance.emailValidator = validateEmailUsecaseProvider.get();
    instance.passwordValidator = validatePasswordUsecaseProvider.get();
      instance.validationMessages = validationMessagesUsecaseProvider.get();
  }
}
