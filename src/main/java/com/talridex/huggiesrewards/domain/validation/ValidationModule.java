/*
 * Declares the Dagger bindings for the validation usecases, all built from one injected
 * Preference<FormatValidator>. Seven providers return ValidatePatternUsecase and are told apart
 * only by their qualifier annotations; each one reads a single pattern from the stored
 * FormatValidator when it runs. The state, postal code, birthday and messages usecases instead
 * receive the Preference object itself. The birthday usecase also depends on the state usecase, so
 * Dagger builds that one first.
 */
package com.talridex.huggiesrewards.domain.validation;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;
import com.talridex.huggiesrewards.domain.LocaleResolver;

import dagger.Provides;

/**
 * No provider carries a scope annotation, so Dagger calls the matching method again on every
 * injection request and each request gets a fresh instance.
 */
@dagger.Module
public final class ValidationModule {
    /**
     * The state usecase passed in comes from provideValidateStateUsecase below, the only binding
     * of that type in this module.
     */
    @Provides
    ValidateBirthdayUsecase provideValidateBirthdayUsecase(
            Preference<FormatValidator> validationPreferences,
            ValidateStateUsecase stateUsecase) {
        return new ValidateBirthdayUsecase(validationPreferences, stateUsecase);
    }

    /**
     * The qualifier is what lets this binding sit beside the other ValidatePatternUsecase
     * providers; an injection site without the matching qualifier will not resolve to it.
     */
    @Provides
    @FirstName
    ValidatePatternUsecase provideFirstNameValidator(Preference<FormatValidator> validationPreferences) {
        // isSet reports whether a value is stored under the preference key, so get is only called
        // on stored rules; when nothing is stored, the usecase is built with null instead of a
        // pattern.
        if (validationPreferences.isSet()) {
            // The pattern is read once, here; the usecase keeps only that value, so rules stored
            // later reach only instances built after that.
            return new ValidatePatternUsecase(validationPreferences.get().firstNamePattern());
        }
        return new ValidatePatternUsecase(null);
    }

    /**
     * Unlike the pattern validators, this usecase keeps the Preference itself together with the
     * LocaleResolver.
     */
    @Provides
    ValidationMessagesUsecase provideValidationMessagesUsecase(
            Preference<FormatValidator> validationPreferences,
            LocaleResolver localeResolver) {
        return new ValidationMessagesUsecase(validationPreferences, localeResolver);
    }

    @Provides
    @LastName
    ValidatePatternUsecase provideLastNameValidator(Preference<FormatValidator> validationPreferences) {
        if (validationPreferences.isSet()) {
            return new ValidatePatternUsecase(validationPreferences.get().lastNamePattern());
        }
        return new ValidatePatternUsecase(null);
    }

    @Provides
    @Address1
    ValidatePatternUsecase provideAddress1Validator(Preference<FormatValidator> validationPreferences) {
        if (validationPreferences.isSet()) {
            return new ValidatePatternUsecase(validationPreferences.get().address1Pattern());
        }
        return new ValidatePatternUsecase(null);
    }

    @Provides
    @Address2
    ValidatePatternUsecase provideAddress2Validator(Preference<FormatValidator> validationPreferences) {
        if (validationPreferences.isSet()) {
            return new ValidatePatternUsecase(validationPreferences.get().address2Pattern());
        }
        return new ValidatePatternUsecase(null);
    }

    @Provides
    @City
    ValidatePatternUsecase provideCityValidator(Preference<FormatValidator> validationPreferences) {
        if (validationPreferences.isSet()) {
            return new ValidatePatternUsecase(validationPreferences.get().cityPattern());
        }
        return new ValidatePatternUsecase(null);
    }

    /**
     * This same binding is what Dagger hands to provideValidateBirthdayUsecase as its stateUsecase
     * argument.
     */
    @Provides
    ValidateStateUsecase provideValidateStateUsecase(Preference<FormatValidator> validationPreferences) {
        return new ValidateStateUsecase(validationPreferences);
    }

    @Provides
    ValidatePostalCodeUsecase provideValidatePostalCodeUsecase(Preference<FormatValidator> validationPreferences) {
        return new ValidatePostalCodeUsecase(validationPreferences);
    }

    @Provides
    @Email
    ValidatePatternUsecase provideEmailValidator(Preference<FormatValidator> validationPreferences) {
        if (validationPreferences.isSet()) {
            return new ValidatePatternUsecase(validationPreferences.get().emailPattern());
        }
        return new ValidatePatternUsecase(null);
    }

    @Provides
    @Password
    ValidatePatternUsecase providePasswordValidator(Preference<FormatValidator> validationPreferences) {
        if (validationPreferences.isSet()) {
            return new ValidatePatternUsecase(validationPreferences.get().passwordPattern());
        }
        return new ValidatePatternUsecase(null);
    }
}
