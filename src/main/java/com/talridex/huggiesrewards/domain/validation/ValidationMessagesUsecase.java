/*
 * Picks the text of a field's validation message that matches the device locale, taking it from a
 * list of localized messages in the format rules. Each public getter passes one field's message
 * list to a shared locale-matching lookup. The rules are read once, in the constructor, so later
 * changes to the preference are not seen by an existing instance.
 */
package com.talridex.huggiesrewards.domain.validation;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;
import com.talridex.huggiesrewards.data.api.model.ValidationMessage;
import com.talridex.huggiesrewards.domain.LocaleResolver;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public final class ValidationMessagesUsecase {

    /**
     * This is a snapshot of the preference value taken at construction.
     */
    private final FormatValidator mFormatValidator;

    private final LocaleResolver mLocaleResolver;

    @Inject
    ValidationMessagesUsecase(Preference<FormatValidator> formatValidator, LocaleResolver localeResolver) {
        mFormatValidator = formatValidator.get();
        mLocaleResolver = localeResolver;
    }

    /**
     * The first message whose locale string contains both the upper-cased language and the
     * upper-cased country of the resolved locale is chosen. For example, en_CA needs a locale
     * string such as "EN_CA" or "EN-CA", so lowercase "en_ca" would not match. The result is null
     * when no message matches.
     */
    private String getLocalizedMessage(List<ValidationMessage> validationMessages) {
        Locale currentLocale = mLocaleResolver.resolveLocale();
        for (ValidationMessage validationMessage : validationMessages) {
            String locale = validationMessage.messageLocale();
            if (locale.contains(currentLocale.getLanguage().toUpperCase())
                    && locale.contains(currentLocale.getCountry().toUpperCase())) {
                return validationMessage.messageText();
            }
        }
        return null;
    }

    public String getAddress1ValidationMessage() {
        return getLocalizedMessage(mFormatValidator.address1ValidationMessages());
    }

    public String getAddress2ValidationMessage() {
        return getLocalizedMessage(mFormatValidator.address2ValidationMessages());
    }

    public String getCityValidationMessage() {
        return getLocalizedMessage(mFormatValidator.cityValidationMessages());
    }

    public String getEmailValidationMessage() {
        return getLocalizedMessage(mFormatValidator.emailValidationMessages());
    }

    public String getFirstNameValidationMessage() {
        return getLocalizedMessage(mFormatValidator.firstNameValidationMessages());
    }

    public String getLastNameValidationMessage() {
        return getLocalizedMessage(mFormatValidator.lastNameValidationMessages());
    }

    /**
     * This reuses the message lookup for hint text, following the same locale rules.
     */
    public String getPasswordHintText() {
        return getLocalizedMessage(mFormatValidator.passwordHintText());
    }

    public String getPasswordStrengthLoginValidationMessage() {
        return getLocalizedMessage(mFormatValidator.passwordStrengthLoginValidationMessages());
    }

    public String getPasswordStrengthLogoutValidationMessage() {
        return getLocalizedMessage(mFormatValidator.passwordStrengthLogoutValidationMessages());
    }

    public String getPasswordValidationMessage() {
        return getLocalizedMessage(mFormatValidator.passwordValidationMessages());
    }

    public String getPostalCodeValidationMessage() {
        return getLocalizedMessage(mFormatValidator.postalCodeValidationMessages());
    }

    public String getZipCodeValidationMessage() {
        return getLocalizedMessage(mFormatValidator.zipCodeValidationMessages());
    }
}
