package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public enum ObveFenLocale {

    /** United-States English. */
    @SerializedName("en-us")
    EN_US("en", "US"),
    /** United-States Spanish. */
    @SerializedName("es-us")
    ES_US("es", "US"),
    /** Canadian English. */
    @SerializedName("en-ca")
    EN_CA("en", "CA"),
    /** Canadian French. */
    @SerializedName("fr-ca")
    FR_CA("fr", "CA");

    /** What the default locale should be. */
    private static final ObveFenLocale DEFAULT = EN_US;

    /** The country code part of the locale. */
    private final String countryCode;
    /** The language code part of the locale. */
    private final String languageCode;

    ObveFenLocale(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }

    /**
     * Attempts to get a {@link ObveFenLocale} from the provided {@link Locale} object; if one
     * does exist then that is used, otherwise it will return {@code DEFAULT}.
     * @param locale locale to map
     * @return session M locale
     */
    public static ObveFenLocale from(@Nullable Locale locale) {
        // A null locale falls back to EN_US without looking at the table.
        if (locale == null) return DEFAULT;
        // Iterate over the possible ObveFen Locales and check for equality; if we can't, return US
        for (ObveFenLocale obveFenLocale : ObveFenLocale.values()) {
            // Language and country must both match exactly, so fr-FR, or an English locale with no
            // country, falls back to EN_US.
            if (obveFenLocale.languageCode.equals(locale.getLanguage())
                    && obveFenLocale.countryCode.equals(locale.getCountry())) {
                return obveFenLocale;
            }
        }
        return DEFAULT;
    }

}
