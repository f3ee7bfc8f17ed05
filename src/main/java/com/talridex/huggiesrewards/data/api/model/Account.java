/*
 * Describes a consumer account as exchanged with the rewards API, where each accessor's
 * SerializedName names the JSON property it maps to. Being Parcelable, an account can also be
 * passed between Android components. Instances come from create, which takes every field
 * positionally, or from builder, which presets defaults first. toBuilder starts from an existing
 * account so single fields can be changed. typeAdapter gives Gson the adapter used to read and
 * write these properties.
 */
package com.talridex.huggiesrewards.data.api.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public abstract class Account implements Parcelable {
    @SerializedName(value = "ConsumerID")
    @Nullable
    public abstract String id();

    @SerializedName(value = "FirstName")
    @Nullable
    public abstract String firstName();

    @SerializedName(value = "LastName")
    @Nullable
    public abstract String lastName();

    /**
     * A threeten LocalDate holds a date with no time or zone. AutoValue_Account writes it to a
     * Parcel through LocalDateTypeAdapter.
     */
    @SerializedName(value = "DOB")
    @Nullable
    public abstract LocalDate birthday();

    @SerializedName(value = "EmailAddress")
    @Nullable
    public abstract String email();

    @SerializedName(value = "Password")
    @Nullable
    public abstract String password();

    @SerializedName(value = "OptIn")
    public abstract boolean optIn();

    @SerializedName(value = "PostalCode")
    @Nullable
    public abstract String postalCode();

    @SerializedName(value = "StateProvinceCode")
    @Nullable
    public abstract String stateProvince();

    @SerializedName(value = "Country")
    @Nullable
    public abstract Country country();

    /**
     * Not marked nullable. builder starts it as an empty ArrayList, and AutoValue_Account parcels
     * it without a presence flag.
     */
    @SerializedName(value = "Children")
    public abstract List<Child> children();

    @SerializedName(value = "IsRewardsTermsAccepted")
    public abstract boolean acceptRewardsTerms();

    @SerializedName(value = "TermsAccepted")
    public abstract boolean acceptTerms();

    /**
     * Must be non-null when the account is parcelled, because AutoValue_Account calls
     * language().name() without a check. builder defaults it to ENGLISH.
     */
    @SerializedName(value = "PreferredLanguage")
    public abstract Language language();

    @SerializedName(value = "ObveFenLocalCulture")
    @Nullable
    public abstract ObveFenLocale obveFenLocale();

    @SerializedName(value = "ObveFenIpAddress")
    @Nullable
    public abstract String obveFenIpAddress();

    @SerializedName(value = "ObveFenUserToken")
    @Nullable
    public abstract String obveFenToken();

    /**
     * Held as a string exactly as received, unlike the boolean isEmailUpdateVerification below.
     */
    @SerializedName(value = "IsEmailUpdatePending")
    @Nullable
    public abstract String isEmailUpdatePending();

    @SerializedName(value = "NewEmailAddress")
    @Nullable
    public abstract String newEmailAddress();

    @SerializedName(value = "IsEmailUpdateVerificationEnabled")
    public abstract boolean isEmailUpdateVerification();

    /**
     * Of the booleans, this is the only one that builder() does not preset.
     */
    @SerializedName(value = "DontSellData")
    public abstract boolean doNotSellData();

    public abstract Builder toBuilder();

    /**
     * Takes all 21 values in the same order as the AutoValue_Account constructor and passes them
     * unchanged. Swapping two arguments of the same type, such as email and password, still
     * compiles but stores each value in the other field.
     */
    public static Account create(
            String id, String firstName, String lastName, LocalDate birthday, String email, String password,
            boolean optIn, String postalCode, String stateProvince, Country country, List<Child> children,
            boolean acceptRewardsTerms, boolean acceptTerms, Language language, ObveFenLocale obveFenLocale,
            String obveFenIpAddress, String obveFenToken, String isEmailUpdatePending, String newEmailAddress,
            boolean isEmailUpdateVerification, boolean doNotSellData
    ) {
        return new AutoValue_Account(
                id, firstName, lastName, birthday, email, password,
                optIn, postalCode, stateProvince, country, children,
                acceptRewardsTerms, acceptTerms, language, obveFenLocale,
                obveFenIpAddress, obveFenToken, isEmailUpdatePending, newEmailAddress, isEmailUpdateVerification, doNotSellData);
    }

    /**
     * Returns a new adapter on every call; nothing is cached here.
     */
    public static TypeAdapter<Account> typeAdapter(Gson gson) {
        return new $AutoValue_Account.GsonTypeAdapter(gson);
    }

    /**
     * Presets an empty mutable children list, false for four of the booleans, and English.
     * Strings, birthday, country, locale and doNotSellData stay unset until the caller supplies
     * them.
     */
    public static Builder builder() {
        return new $$AutoValue_Account.Builder()
                .children(new ArrayList<>())
                .acceptTerms(false)
                .acceptRewardsTerms(false)
                .optIn(false)
                .isEmailUpdateVerification(false)
                .language(Language.ENGLISH);
    }

    /**
     * Every setter returns the builder, so calls chain until build() produces the account.
     */
    public abstract static class Builder {
        public abstract Builder id(String id);

        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);

        public abstract Builder birthday(LocalDate birthday);

        public abstract Builder email(String email);

        public abstract Builder password(String password);

        public abstract Builder optIn(boolean optIn);

        public abstract Builder postalCode(String postalCode);

        public abstract Builder stateProvince(String stateProvince);

        public abstract Builder country(Country country);

        public abstract Builder children(List<Child> children);

        public abstract Builder acceptRewardsTerms(boolean acceptRewardsTerms);

        public abstract Builder acceptTerms(boolean acceptTerms);

        public abstract Builder language(Language language);

        public abstract Builder obveFenLocale(ObveFenLocale obveFenLocale);

        public abstract Builder obveFenIpAddress(String obveFenIpAddress);
        public abstract Builder obveFenToken(String obveFenToken);

        public abstract Builder isEmailUpdatePending(String isEmailUpdatePending);

        public abstract Builder newEmailAddress(String newEmailAddress);

        public abstract Builder isEmailUpdateVerification(boolean isEmailUpdateVerification);

        public abstract Builder doNotSellData(boolean doNotSellData);

        public abstract Account build();
    }
}
