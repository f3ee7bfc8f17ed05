/*
 * Immutable per-locale set of display strings for each child stage (pregnant, newborn, baby,
 * toddler) plus an all-pages label. Instances are built through the AutoValue builder, and every
 * property must be set before build(). from() then picks the set that matches the device locale.
 */
package com.talridex.huggiesrewards.ui.buy.recommendedforyou;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Locale;

@AutoValue
public abstract class LocalizedChildPersona {

    public static Builder builder() {
        return new AutoValue_LocalizedChildPersona.Builder();
    }

    /**
     * Scans the list in order and returns the first entry whose locale equals the given one. It
     * returns null when the list is empty or nothing matches.
     */
    public static LocalizedChildPersona from(List<LocalizedChildPersona> localizedStagesPersonas, Locale currentLocale) {

        for (LocalizedChildPersona localizedStagesPersona : localizedStagesPersonas) {
            // Locale.equals compares language, country and variant, so an entry for en_US does not
            // match a current locale of plain en.
            if (localizedStagesPersona.locale().equals(currentLocale)) {
                return localizedStagesPersona;
            }
        }

        return null;
    }

    @NonNull
    public abstract Locale locale();

    @NonNull
    public abstract String pregnant();

    @NonNull
    public abstract String newBorn();

    @NonNull
    public abstract String baby();

    @NonNull
    public abstract String toddler();

    @NonNull
    public abstract String allPages();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder locale(Locale locale);

        public abstract Builder pregnant(String pregnant);

        public abstract Builder newBorn(String newBorn);

        public abstract Builder baby(String baby);

        public abstract Builder toddler(String toddler);

        public abstract Builder allPages(String allPages);

        public abstract LocalizedChildPersona build();
    }
}
