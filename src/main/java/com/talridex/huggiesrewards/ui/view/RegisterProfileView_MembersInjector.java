/*
 * Fills the validator and message fields of a RegisterProfileView with objects from five
 * providers, as Dagger's MembersInjector contract expects. The graph calls create once with the
 * providers, then injectMembers on each view; the static inject methods each set one field and can
 * be called on their own. The providers are kept for the injector's whole life and asked again on
 * every injection, so whether views share validator objects is decided by each provider, not here.
 */
package com.talridex.huggiesrewards.ui.view;

import com.talridex.huggiesrewards.domain.validation.ValidateBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidateChildBirthdayUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterProfileView_MembersInjector implements MembersInjector<RegisterProfileView> {
    /**
     * Both name providers have type ValidatePatternUsecase, so only their position tells them
     * apart: the first constructor argument feeds firstNameValidator and the second feeds
     * lastNameValidator.
     */
    private final Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider;

    private final Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider;

    private final Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider;

    private final Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider;

    private final Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider;

    public RegisterProfileView_MembersInjector(Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider, Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider, Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider, Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider, Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider) {
        this.validateFirstNameUsecaseProvider = validateFirstNameUsecaseProvider;
        this.validateLastNameUsecaseProvider = validateLastNameUsecaseProvider;
        this.validateBirthdayUsecaseProvider = validateBirthdayUsecaseProvider;
        this.validateChildBirthdayUsecaseProvider = validateChildBirthdayUsecaseProvider;
        this.validationMessagesUsecaseProvider = validationMessagesUsecaseProvider;
    }

    /**
     * Takes the same argument order as the constructor; swapping the two pattern providers would
     * still compile and would silently exchange the first-name and last-name validators.
     */
    public static MembersInjector<RegisterProfileView> create(Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider, Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider, Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider, Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider, Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider) {
        return new RegisterProfileView_MembersInjector(validateFirstNameUsecaseProvider, validateLastNameUsecaseProvider, validateBirthdayUsecaseProvider, validateChildBirthdayUsecaseProvider, validationMessagesUsecaseProvider);
    }

    @Override
    public void injectMembers(RegisterProfileView instance) {
        // Rejects a null view before any provider is asked, so no get call is made for a null
        // target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are written directly, so on RegisterProfileView they must be visible within
        // this package; if a get throws, the fields already set keep their new values.
        instance.firstNameValidator = validateFirstNameUsecaseProvider.get();
        instance.lastNameValidator = validateLastNameUsecaseProvider.get();
        instance.birthdayValidator = validateBirthdayUsecaseProvider.get();
        instance.childBirthdayValidator = validateChildBirthdayUsecaseProvider.get();
        instance.validationMessages = validationMessagesUsecaseProvider.get();
    }

    /**
     * Sets only the first-name validator; unlike injectMembers it has no null check, so a null
     * instance fails with a NullPointerException at the field write.
     */
    public static void injectValidateFirstNameUsecase(RegisterProfileView instance, Provider<ValidatePatternUsecase> validateFirstNameUsecaseProvider) {
        instance.firstNameValidator = validateFirstNameUsecaseProvider.get();
    }

    public static void injectValidateLastNameUsecase(RegisterProfileView instance, Provider<ValidatePatternUsecase> validateLastNameUsecaseProvider) {
        instance.lastNameValidator = validateLastNameUsecaseProvider.get();
    }

    public static void injectValidateBirthdayUsecase(RegisterProfileView instance, Provider<ValidateBirthdayUsecase> validateBirthdayUsecaseProvider) {
        instance.birthdayValidator = validateBirthdayUsecaseProvider.get();
    }

    public static void injectValidateChildBirthdayUsecase(RegisterProfileView instance, Provider<ValidateChildBirthdayUsecase> validateChildBirthdayUsecaseProvider) {
        instance.childBirthdayValidator = validateChildBirthdayUsecaseProvider.get();
    }

    public static void injectValidationMessagesUsecase(RegisterProfileView instance, Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider) {
        instance.validationMessages = validationMessagesUsecaseProvider.get();
    }
}
