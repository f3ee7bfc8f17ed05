/*
 * Fills the eight validator and message fields of an EditShippingAddressView from providers. The
 * constructor, reached through create, only stores the providers, and nothing is fetched until
 * injectMembers runs. injectMembers rejects a null view, then calls get on each provider once per
 * injection and writes each result to its matching field. The static inject methods do the same
 * for a single field, each calling get once, so a caller can set one field without building an
 * injector.
 */
package com.talridex.huggiesrewards.ui.view;

import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePostalCodeUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidateStateUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditShippingAddressView_MembersInjector
    implements MembersInjector<EditShippingAddressView> {
  private final Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;

  private final Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;

  private final Provider<ValidatePostalCodeUsecase> validatePostalCodeUsecaseProvider;

  private final Provider<ValidateStateUsecase> validateStateUsecaseProvider;

  private final Provider<ValidatePatternUsecase> validateAddress1UsecaseProvider;

  private final Provider<ValidatePatternUsecase> validateAddress2UsecaseProvider;

  private final Provider<ValidatePatternUsecase> validateCityUsecaseProvider;

  private final Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider shows up only as a
   * NullPointerException once injectMembers calls get on it.
   */
  public EditShippingAddressView_MembersInjector(
      Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider,
      Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider,
      Provider<ValidatePostalCodeUsecase> validatePostalCodeUsecaseProvider,
      Provider<ValidateStateUsecase> validateStateUsecaseProvider,
      Provider<ValidatePatternUsecase> validateAddress1UsecaseProvider,
      Provider<ValidatePatternUsecase> validateAddress2UsecaseProvider,
      Provider<ValidatePatternUsecase> validateCityUsecaseProvider,
      Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider) {
    this.validateFirstNameUsecaseProvider = validateFirstNameUsecaseProvider;
    this.validateLastNameUsecaseProvider = validateLastNameUsecaseProvider;
    this.validatePostalCodeUsecaseProvider = validatePostalCodeUsecaseProvider;
    this.validateStateUsecaseProvider = validateStateUsecaseProvider;
    this.validateAddress1UsecaseProvider = validateAddress1UsecaseProvider;
    this.validateAddress2UsecaseProvider = validateAddress2UsecaseProvider;
    this.validateCityUsecaseProvider = validateCityUsecaseProvider;
    this.validationMessagesUsecaseProvider = validationMessagesUsecaseProvider;
  }

  /**
   * Forwards the eight providers positionally, so its argument order must match the constructor's
   * exactly.
   */
  public static MembersInjector<EditShippingAddressView> create(
      Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider,
      Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider,
      Provider<ValidatePostalCodeUsecase> validatePostalCodeUsecaseProvider,
      Provider<ValidateStateUsecase> validateStateUsecaseProvider,
      Provider<ValidatePatternUsecase> validateAddress1UsecaseProvider,
      Provider<ValidatePatternUsecase> validateAddress2UsecaseProvider,
      Provider<ValidatePatternUsecase> validateCityUsecaseProvider,
      Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider) {
    return new EditShippingAddressView_MembersInjector(validateFirstNameUsecaseProvider,
        validateLastNameUsecaseProvider, validatePostalCodeUsecaseProvider,
        validateStateUsecaseProvider, validateAddress1UsecaseProvider,
        validateAddress2UsecaseProvider, validateCityUsecaseProvider,
        validationMessagesUsecaseProvider);
  }

  @Override
  public void injectMembers(EditShippingAddressView instance) {
    // Checked before any provider is called, so a null view leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get result goes straight into its field, so whether two views share a validator depends
    // on how the provider is scoped, not on this code. If a get throws, the fields assigned above
    // it keep their new values and the rest keep their old ones.
    instance.firstNameValidator = validateFirstNameUsecaseProvider.get();
    instance.lastNameValidator = validateLastNameUsecaseProvider.get();
    instance.postalCodeValidator = validatePostalCodeUsecaseProvider.get();
    instance.stateValidator = validateStateUsecaseProvider.get();
    instance.address1Validator = validateAddress1UsecaseProvider.get();
    instance.address2Validator = validateAddress2UsecaseProvider.get();
    instance.cityValidator = validateCityUsecaseProvider.get();
    instance.validationMessages = validationMessagesUsecaseProvider.get();
  }

  /**
   * Sets only firstNameValidator and calls get once; a null instance raises NullPointerException
   * from the field write rather than the explicit message used by injectMembers.
   */
  public static void injectValidateFirstNameUsecase(EditShippingAddressView instance,
      Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider) {
    instance.firstNameValidator = validateFirstNameUsecaseProvider.get();
  }

  public static void injectValidateLastNameUsecase(EditShippingAddressView instance,
      Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider) {
    instance.lastNameValidator = validateLastNameUsecaseProvider.get();
  }

  public static void injectValidatePostalCodeUsecase(EditShippingAddressView instance,
      Provider<ValidatePostalCodeUsecase> validatePostalCodeUsecaseProvider) {
    instance.postalCodeValidator = validatePostalCodeUsecaseProvider.get();
  }

  public static void injectValidateStateUsecase(EditShippingAddressView instance,
      Provider<ValidateStateUsecase> validateStateUsecaseProvider) {
    instance.stateValidator = validateStateUsecaseProvider.get();
  }

  public static void injectValidateAddress1Usecase(EditShippingAddressView instance,
      Provider<ValidatePatternUsecase> validateAddress1UsecaseProvider) {
    instance.address1Validator = validateAddress1UsecaseProvider.get();
  }

  public static void injectValidateAddress2Usecase(EditShippingAddressView instance,
      Provider<ValidatePatternUsecase> validateAddress2UsecaseProvider) {
    instance.address2Validator = validateAddress2UsecaseProvider.get();
  }

  public static void injectValidateCityUsecase(EditShippingAddressView instance,
      Provider<ValidatePatternUsecase> validateCityUsecaseProvider) {
    instance.cityValidator = validateCityUsecaseProvider.get();
  }

  /**
   * Like the other single-field setters, it changes only validationMessages and leaves the seven
   * validator fields as they are.
   */
  public static void injectValidationMessagesUsecase(EditShippingAddressView instance,
      Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider) {
    instance.validationMessages = validationMessagesUsecaseProvider.get();
  }
}
