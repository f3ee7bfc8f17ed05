/*
 * Fills the validation and locale dependencies of an EditProfileView from eight providers. The
 * constructor or the static create factory stores the providers. injectMembers then rejects a null
 * view and walks the eight static inject methods in a fixed order, each calling its provider's get
 * once and writing the result straight into a field of the view. The static methods can also be
 * called on their own to set a single field. Writing the fields directly requires them to be
 * visible from this package, so they cannot be private on the view.
 */
package com.talridex.huggiesrewards.ui.view;

import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.validation.ValidateBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePostalCodeUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidateStateUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileView_MembersInjector implements MembersInjector<EditProfileView> {
  /**
   * The email, first-name and last-name providers share the type Provider<ValidatePatternUsecase>,
   * so they are told apart only by their position in the constructor and create arguments;
   * swapping two arguments of this type still compiles and assigns the wrong validator to a field.
   */
  private final Provider<ValidatePatternUsecase> validateEmailUsecaseProvider;

  private final Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;

  private final Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;

  private final Provider<ValidatePostalCodeUsecase> validatePostalCodeUsecaseProvider;

  private final Provider<ValidateStateUsecase> validateStateUsecaseProvider;

  private final Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;

  private final Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  /**
   * References are stored as given with no null check, so a null provider surfaces only as a
   * NullPointerException when injectMembers reaches its get call.
   */
  public EditProfileView_MembersInjector(
      Provider<ValidatePatternUsecase> validateEmailUsecaseProvider,
      Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider,
      Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider,
      Provider<ValidatePostalCodeUsecase> validatePostalCodeUsecaseProvider,
      Provider<ValidateStateUsecase> validateStateUsecaseProvider,
      Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider,
      Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider,
      Provider<LocaleResolver> localeResolverProvider) {
    this.validateEmailUsecaseProvider = validateEmailUsecaseProvider;
    this.validateFirstNameUsecaseProvider = validateFirstNameUsecaseProvider;
    this.validateLastNameUsecaseProvider = validateLastNameUsecaseProvider;
    this.validatePostalCodeUsecaseProvider = validatePostalCodeUsecaseProvider;
    this.validateStateUsecaseProvider = validateStateUsecaseProvider;
    this.validateBirthdayUsecaseProvider = validateBirthdayUsecaseProvider;
    this.validationMessagesUsecaseProvider = validationMessagesUsecaseProvider;
    this.localeResolverProvider = localeResolverProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the result is the same as calling
   * the constructor with the arguments in the same order.
   */
  public static MembersInjector<EditProfileView> create(
      Provider<ValidatePatternUsecase> validateEmailUsecaseProvider,
      Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider,
      Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider,
      Provider<ValidatePostalCodeUsecase> validatePostalCodeUsecaseProvider,
      Provider<ValidateStateUsecase> validateStateUsecaseProvider,
      Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider,
      Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider,
      Provider<LocaleResolver> localeResolverProvider) {
    return new EditProfileView_MembersInjector(
        validateEmailUsecaseProvider,
        validateFirstNameUsecaseProvider,
        validateLastNameUsecaseProvider,
        validatePostalCodeUsecaseProvider,
        validateStateUsecaseProvider,
        validateBirthdayUsecaseProvider,
        validationMessagesUsecaseProvider,
        localeResolverProvider);
  }

  @Override
  public void injectMembers(EditProfileView instance) {
    // The check runs before any provider is consulted, so a null view fails without triggering a
    // single get call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call below asks its provider for a value anew, so calling injectMembers twice calls
    // every get twice; whether that yields fresh or shared objects depends on how each provider is
    // bound. A provider that throws stops the sequence, leaving earlier fields set and later ones
    // untouched.
    injectValidateEmailUsecase(instance, validateEmailUsecaseProvider);
    injectValidateFirstNameUsecase(instance, validateFirstNameUsecaseProvider);
    injectValidateLastNameUsecase(instance, validateLastNameUsecaseProvider);
    injectValidatePostalCodeUsecase(instance, validatePostalCodeUsecaseProvider);
    injectValidateStateUsecase(instance, validateStateUsecaseProvider);
    injectValidateBirthdayUsecase(instance, validateBirthdayUsecaseProvider);
    injectValidationMessagesUsecase(instance, validationMessagesUsecaseProvider);
    injectLocaleResolver(instance, localeResolverProvider);
  }

  public static void injectValidateEmailUsecase(EditProfileView instance,
      Provider<ValidatePatternUsecase> validateEmailUsecaseProvider) {
    // Overwrites any value already in the field, and a null returned by the provider is stored as
    // is, with no check here.
    instance.emailValidator = validateEmailUsecaseProvider.get();
  }

  public static void injectValidateFirstNameUsecase(EditProfileView instance,
      Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider) {
    instance.firstNameValidator = validateFirstNameUsecaseProvider.get();
  }

  public static void injectValidateLastNameUsecase(EditProfileView instance,
      Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider) {
    instance.lastNameValidator = validateLastNameUsecaseProvider.get();
  }

  public static void injectValidatePostalCodeUsecase(EditProfileView instance,
      Provider<ValidatePostalCodeUsecase> validatePostalCodeUsecaseProvider) {
    instance.postalCodeValidator = validatePostalCodeUsecaseProvider.get();
  }

  public static void injectValidateStateUsecase(EditProfileView instance,
      Provider<ValidateStateUsecase> validateStateUsecaseProvider) {
    instance.stateValidator = validateStateUsecaseProvider.get();
  }

  public static void injectValidateBirthdayUsecase(EditProfileView instance,
      Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider) {
    instance.birthdayValidator = validateBirthdayUsecaseProvider.get();
  }

  public static void injectValidationMessagesUsecase(EditProfileView instance,
      Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider) {
    instance.validationMessages = validationMessagesUsecaseProvider.get();
  }

  public static void injectLocaleResolver(EditProfileView instance,
      Provider<LocaleResolver> localeResolverProvider) {
    // This runs last in the injectMembers order, so the locale resolver is set only after every
    // validator and the message use case are already in place.
    instance.localeResolver = localeResolverProvider.get();
  }
}
