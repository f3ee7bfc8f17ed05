package com.talridex.huggiesrewards.ui.buy;

import androidx.annotation.Nullable;

import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.Child;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.ui.buy.recommendedforyou.LocalizedChildPersona;

import org.threeten.bp.LocalDate;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Names the stage of the account's youngest child (or the coming baby) in the words the product
 * catalog uses in its age personas, so the buy tab can recommend the matching products.
 */
public class ChildPersonaHelper {
    /** Under three months a baby counts as a newborn, under a year as a baby, then a toddler. */
    private static final int NEW_BORN_MAX_MONTHS = 3;
    /**
     * Both limits are added to the birthday with plusMonths, so they count calendar months, not
     * days.
     */
    private static final int BABY_MAX_MONTHS = 12;

    private static final List<LocalizedChildPersona> PERSONAS = Arrays.asList(
            LocalizedChildPersona.builder()
                    .locale(new Locale("en", "US"))
                    .pregnant("Pregnant")
                    .newBorn("Newborn")
                    .baby("Baby")
                    .toddler("Toddler")
                    .allPages("All Stages")
                    .build(),
            LocalizedChildPersona.builder()
                    .locale(new Locale("en", "CA"))
                    .pregnant("Pregnant")
                    .newBorn("Newborn")
                    .baby("Baby")
                    .toddler("Toddler")
                    .allPages("All Stages")
                    .build(),
            LocalizedChildPersona.builder()
                    .locale(new Locale("fr", "CA"))
                    .pregnant("Enceinte")
                    .newBorn("Nouveau-né")
                    .baby("Bébé")
                    .toddler("Bambin")
                    .allPages("Tous les stades")
                    .build());

    /**
     * Returns null when the account is missing or the locale has no persona names. An account
     * without dated children gets the all-stages persona.
     */
    @Nullable
    public String getChildPersonaFromAccount(LocaleResolver localeResolver, @Nullable Account account) {
        // A locale with no entry in PERSONAS ends the call with null before the account is read.
        LocalizedChildPersona persona = LocalizedChildPersona.from(PERSONAS, localeResolver.resolveLocale());
        if (persona == null || account == null) {
            return null;
        }
        // The latest birthday wins, so a future due date outranks every child already born.
        // Children without a birthday are skipped.
        LocalDate youngest = null;
        if (account.children() != null) {
            for (Child child : account.children()) {
                if (child.birthday() != null && (youngest == null || child.birthday().isAfter(youngest))) {
                    youngest = child.birthday();
                }
            }
        }
        if (youngest == null) {
            return persona.allPages();
        }
        LocalDate today = LocalDate.now();
        // A birthday after today is a due date, so the child is not yet born.
        if (youngest.isAfter(today)) {
            return persona.pregnant();
        }
        // Example: a child born two months ago is two plus three months from the boundary, so
        // newborn. Born exactly three months ago, the sum equals today, isAfter is false, and the
        // child counts as a baby.
        if (youngest.plusMonths(NEW_BORN_MAX_MONTHS).isAfter(today)) {
            return persona.newBorn();
        }
        if (youngest.plusMonths(BABY_MAX_MONTHS).isAfter(today)) {
            return persona.baby();
        }
        // Reached from the first birthday on, that very day included.
        return persona.toddler();
    }
}
