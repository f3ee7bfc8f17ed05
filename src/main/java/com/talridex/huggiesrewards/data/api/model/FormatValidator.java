/*
 * Validation rules for user forms, supplied by the server. Each field (address lines, city, email,
 * first and last name, password, postal code and zip code) has a regular expression and localized
 * messages to show when input fails it. Per-country, per-state age conditions are included too.
 * The expressions are held as compiled Pattern objects, so callers match input directly. None of
 * the 22 properties is @Nullable, so AutoValue refuses to construct an instance if any of them is
 * null.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.regex.Pattern;

@AutoValue
public abstract class FormatValidator {

    /**
     * Each Pattern is paired with the list of messages that follows it. Every ValidationMessage
     * has a locale and a text, so a caller can pick the entry whose messageLocale suits the user's
     * language.
     */
    @NonNull @SerializedName("AddressOneFormatExpression") public abstract Pattern address1Pattern();

    @NonNull @SerializedName("AddressOneRegExValidationText") public abstract List<ValidationMessage> address1ValidationMessages();

    @NonNull @SerializedName("AddressTwoFormatExpression") public abstract Pattern address2Pattern();

    @NonNull @SerializedName("AddressTwoRegExValidationText") public abstract List<ValidationMessage> address2ValidationMessages();

    /**
     * Lookup is two-level: first find the entry for the user's Country, then search its
     * StateAgeCondition list for the state.
     */
    @NonNull @SerializedName("AgeConditions") public abstract List<CountryAgeCondition> countryAgeConditions();

    @NonNull @SerializedName("CityFormatExpression") public abstract Pattern cityPattern();

    @NonNull @SerializedName("CityRegExValidationText") public abstract List<ValidationMessage> cityValidationMessages();

    /**
     * The result for the same pattern depends on how a caller uses it: Matcher.matches() needs the
     * whole input to match, while find() accepts any matching substring.
     */
    @NonNull @SerializedName("EmailFormatExpression") public abstract Pattern emailPattern();

    @NonNull @SerializedName("EmailRegExValidationText") public abstract List<ValidationMessage> emailValidationMessages();

    @NonNull @SerializedName("FirstNameFormatExpression") public abstract Pattern firstNamePattern();

    @NonNull @SerializedName("FirstNameRegExValidationText") public abstract List<ValidationMessage> firstNameValidationMessages();

    @NonNull @SerializedName("LastNameFormatExpression") public abstract Pattern lastNamePattern();

    @NonNull @SerializedName("LastNameRegExValidationText") public abstract List<ValidationMessage> lastNameValidationMessages();

    /**
     * The password field has four message lists: the hint text, the messages shown when the regex
     * fails, and two strength error texts, one under the login key and one under the logout key.
     */
    @NonNull @SerializedName("PasswordFormatExpression") public abstract Pattern passwordPattern();

    @NonNull @SerializedName("PasswordHintText") public abstract List<ValidationMessage> passwordHintText();

    @NonNull @SerializedName("PasswordStrengthLoginErrorText") public abstract List<ValidationMessage> passwordStrengthLoginValidationMessages();

    @NonNull @SerializedName("PasswordStrengthLogoutErrorText") public abstract List<ValidationMessage> passwordStrengthLogoutValidationMessages();

    @NonNull @SerializedName("PasswordRegExValidationText") public abstract List<ValidationMessage> passwordValidationMessages();

    /**
     * Postal code and zip code each have their own pattern and messages. Nothing in this class
     * decides which one applies to an address; that choice belongs to the caller.
     */
    @NonNull @SerializedName("PostalCodeFormatExpression") public abstract Pattern postalCodePattern();

    @NonNull @SerializedName("PostalCodeRegExValidationText") public abstract List<ValidationMessage> postalCodeValidationMessages();

    @NonNull @SerializedName("ZipFormatExpression") public abstract Pattern zipCodePattern();

    @NonNull @SerializedName("ZipRegExValidationText") public abstract List<ValidationMessage> zipCodeValidationMessages();

    /**
     * AutoValue's build() throws if any of the 22 setters was not called, so a partly filled
     * builder cannot produce a validator.
     */
    public static Builder builder() {
        return new AutoValue_FormatValidator.Builder();
    }

    /**
     * Arguments follow the accessor order above. Many share a type, so a swap compiles without
     * error: for example, passing cityPattern in the emailPattern slot builds a validator that
     * checks emails against the city rule. The builder, with its named setters, avoids such
     * mix-ups.
     */
    public static FormatValidator create(Pattern address1Pattern, List<ValidationMessage> address1ValidationMessages, Pattern address2Pattern, List<ValidationMessage> address2ValidationMessages, List<CountryAgeCondition> countryAgeConditions, Pattern cityPattern, List<ValidationMessage> cityValidationMessages, Pattern emailPattern, List<ValidationMessage> emailValidationMessages, Pattern firstNamePattern, List<ValidationMessage> firstNameValidationMessages, Pattern lastNamePattern, List<ValidationMessage> lastNameValidationMessages, Pattern passwordPattern, List<ValidationMessage> passwordHintText, List<ValidationMessage> passwordStrengthLoginValidationMessages, List<ValidationMessage> passwordStrengthLogoutValidationMessages, List<ValidationMessage> passwordValidationMessages, Pattern postalCodePattern, List<ValidationMessage> postalCodeValidationMessages, Pattern zipCodePattern, List<ValidationMessage> zipCodeValidationMessages) {
        return new AutoValue_FormatValidator(
                address1Pattern,
                address1ValidationMessages,
                address2Pattern,
                address2ValidationMessages,
                countryAgeConditions,
                cityPattern,
                cityValidationMessages,
                emailPattern,
                emailValidationMessages,
                firstNamePattern,
                firstNameValidationMessages,
                lastNamePattern,
                lastNameValidationMessages,
                passwordPattern,
                passwordHintText,
                passwordStrengthLoginValidationMessages,
                passwordStrengthLogoutValidationMessages,
                passwordValidationMessages,
                postalCodePattern,
                postalCodeValidationMessages,
                zipCodePattern,
                zipCodeValidationMessages
        );
    }

    /**
     * Supplies the Gson adapter that maps the server's PascalCase keys onto the properties.
     */
    public static TypeAdapter<FormatValidator> typeAdapter(Gson gson) {
        return new AutoValue_FormatValidator.GsonTypeAdapter(gson);
    }

    /**
     * The setters are listed in a different order from create() and from the accessors, and the
     * order of calls does not matter. Each of the 22 properties has a setter here.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder emailPattern(Pattern emailPattern);

        public abstract Builder emailValidationMessages(List<ValidationMessage> emailValidationMessages);

        public abstract Builder passwordPattern(Pattern passwordPattern);

        public abstract Builder passwordValidationMessages(List<ValidationMessage> passwordValidationMessages);

        public abstract Builder passwordStrengthLoginValidationMessages(List<ValidationMessage> passwordStrengthLoginValidationMessages);

        public abstract Builder passwordStrengthLogoutValidationMessages(List<ValidationMessage> passwordStrengthLogoutValidationMessages);

        public abstract Builder passwordHintText(List<ValidationMessage> passwordHintText);

        public abstract Builder address1Pattern(Pattern address1Pattern);

        public abstract Builder address1ValidationMessages(List<ValidationMessage> address1ValidationMessages);

        public abstract Builder address2Pattern(Pattern address2Pattern);

        public abstract Builder address2ValidationMessages(List<ValidationMessage> address2ValidationMessages);

        public abstract Builder cityPattern(Pattern cityPattern);

        public abstract Builder cityValidationMessages(List<ValidationMessage> cityValidationMessages);

        public abstract Builder postalCodePattern(Pattern postalCodePattern);

        public abstract Builder postalCodeValidationMessages(List<ValidationMessage> postalCodeValidationMessages);

        public abstract Builder zipCodePattern(Pattern zipCodePattern);

        public abstract Builder zipCodeValidationMessages(List<ValidationMessage> zipCodeValidationMessages);

        public abstract Builder firstNamePattern(Pattern firstNamePattern);

        public abstract Builder firstNameValidationMessages(List<ValidationMessage> firstNameValidationMessages);

        public abstract Builder lastNamePattern(Pattern lastNamePattern);

        public abstract Builder lastNameValidationMessages(List<ValidationMessage> lastNameValidationMessages);

        public abstract Builder countryAgeConditions(List<CountryAgeCondition> countryAgeConditions);

        public abstract FormatValidator build();
    }
}
