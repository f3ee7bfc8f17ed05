/*
 * Maps the API language codes "0", "1" and "2" to English, French and Spanish with their ISO
 * codes; from() picks the language that matches a Locale.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public enum Language {
    @SerializedName("0") ENGLISH("en"),
    @SerializedName("1") FRENCH("fr"),
    @SerializedName("2") SPANISH("es");

    private static final Language DEFAULT = ENGLISH;

    public final String isoString;

    Language(String isoString) {
        this.isoString = isoString;
    }

    /**
     * Compares the locale's language code with each isoString. A null or unmatched locale falls
     * back to ENGLISH: for example, "de" gives ENGLISH, and a Canadian French locale ("fr") gives
     * FRENCH.
     */
    public static Language from(@Nullable Locale locale) {
        if (locale == null) {
            return DEFAULT;
        }

        for (Language language : Language.values()) {
            if (language.isoString.equals(locale.getLanguage())) {
                return language;
            }
        }
        return DEFAULT;
    }
}
