/*
 * Dagger members injector for EditChildView. It holds one Provider per injectable field and, when
 * asked, calls get on each provider and writes the result into the view's package-visible fields.
 * injectMembers fills all four fields in one call, while each static inject method sets a single
 * field. Provider names and field names differ; for example, the first-name provider fills
 * patternValidator.
 */
package com.talridex.huggiesrewards.ui.view;

import com.talridex.huggiesrewards.domain.validation.ValidateChildBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;
import com.talridex.huggiesrewards.ui.profile.ChildProfilePhotoManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditChildView_MembersInjector implements MembersInjector<EditChildView> {
  private final Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider;

  /**
   * This provider fills the view's patternValidator field.
   */
  private final Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;

  private final Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider;

  private final Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider;

  /**
   * Only stores the providers. No dependency is created until injection runs.
   */
  public EditChildView_MembersInjector(
      Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider, Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider, Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider, Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider) {  
      this.validateChildBirthdayUsecaseProvider = validateChildBirthdayUsecaseProvider;
    this.validateFirstNameUsecaseProvider = validateFirstNameUsecaseProvider;
      this.validationMessagesUsecaseProvider = validationMessagesUsecaseProvider;
    this.childProfilePhotoManagerProvider = childProfilePhotoManagerProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<EditChildView> create(
      Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider, Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider, Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider, Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider) {  
      return new EditChildView_MembersInjector(validateChildBirthdayUsecaseProvider, validateFirstNameUsecaseProvider, validationMessagesUsecaseProvider, childProfilePhotoManagerProvider);
  }

  /**
   * Sets only birthdayValidator, and uses the provider passed in rather than a stored one.
   */
  public static void injectValidateChildBirthdayUsecase(EditChildView instance, Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider) {
    instance.birthdayValidator = validateChildBirthdayUsecaseProvider.get();
  }

  /**
   * Sets only patternValidator from the given provider.
   */
  public static void injectValidateFirstNameUsecase(EditChildView instance, Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider) {
    instance.patternValidator = validateFirstNameUsecaseProvider.get();
  }

  /**
   * Sets only validationMessages from the given provider.
   */
  public static void injectValidationMessagesUsecase(EditChildView instance, Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider) {
    instance.validationMessages = validationMessagesUsecaseProvider.get();
  }

  /**
   * Sets only photoManager from the given provider.
   */
  public static void injectChildProfilePhotoManager(EditChildView instance, Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider) {
    instance.photoManager = childProfilePhotoManagerProvider.get();
  }

  @Override
  public void injectMembers(EditChildView instance) {
    // A null view fails at once with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order: birthday validator, pattern validator, messages, photo
    // manager. If a provider throws, the fields after it stay unset.
    instance.birthdayValidator = validateChildBirthdayUsecaseProvider.get();
    instance.patternValidator = validateFirstNameUsecaseProvider.get();
      instance.validationMessages = validationMessagesUsecaseProvider.get();
      instance.photoManager = childProfilePhotoManagerProvider.get();
  }
}
