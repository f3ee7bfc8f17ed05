/*
 * Decides whether an account is complete. It must be non-null, accept both sets of terms, have
 * non-empty first and last names, have a birthday at most 100 whole years ago and have a valid
 * child list. VALID wraps the same check as one shared Func1 for Rx filters.
 */
package com.talridex.huggiesrewards.domain;

import androidx.annotation.Nullable;

import com.fernandocejas.arrow.strings.Strings;
import com.talridex.huggiesrewards.data.api.model.Account;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import rx.functions.Func1;

public final class Accounts {

    /**
     * Compared with whole years elapsed: a birthday 100 years and 11 months ago passes, and one
     * 101 years ago fails.
     */
    private static final int MAXIMUM_AGE_YEARS = 100;

    private static final Func1<Account, Boolean> VALID = new Func1<Account, Boolean>() {
        @Override
        public Boolean call(final Account account) {
            return validate(account);
        }
    };

    public static Func1<Account, Boolean> isValid() {
        return VALID;
    }

    public static Boolean validate(@Nullable final Account account) {
        return null != account
                && account.acceptTerms()
                && account.acceptRewardsTerms()
                && !Strings.isNullOrEmpty(account.firstName())
                && !Strings.isNullOrEmpty(account.lastName())
                && null != account.birthday()
                && account.birthday().until(LocalDate.now(), ChronoUnit.YEARS) <= MAXIMUM_AGE_YEARS
                && Children.validate(account.children());
    }
}
