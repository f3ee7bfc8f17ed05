/*
 * Validates postal codes against two patterns held in a stored rules preference, and infers the
 * country from whichever pattern matches. The patterns are re-read from the preference on every
 * call, so updated rules take effect without rebuilding the object.
 */
package com.talridex.huggiesrewards.domain.validation;

import androidx.annotation.Nullable;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.Country;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;

import rx.Observable;
import rx.functions.Func1;

public final class ValidatePostalCodeUsecase {

    private final Preference<FormatValidator> validationRules;

    public ValidatePostalCodeUsecase(Preference<FormatValidator> validationRules) {
        this.validationRules = validationRules;
    }

    /**
     * The result is null when no rules are stored or when neither pattern matches. The postal-code
     * pattern is tried first, so input matching both patterns yields CANADA.
     */
    @Nullable
    public Country getCountry(CharSequence postalCode) {
        if (!validationRules.isSet()) {
            return null;
        }
        if (validationRules.get().postalCodePattern().matcher(postalCode).matches()) {
            return Country.CANADA;
        }
        if (validationRules.get().zipCodePattern().matcher(postalCode).matches()) {
            return Country.UNITED_STATES;
        }
        return null;
    }

    /**
     * While no rules are stored, every input is accepted, whereas getCountry returns null in that
     * situation. Both patterns must match the full input.
     */
    public boolean isValid(CharSequence postalCode) {
        if (!validationRules.isSet()) {
            return true;
        }
        return validationRules.get().postalCodePattern().matcher(postalCode).matches()
                || validationRules.get().zipCodePattern().matcher(postalCode).matches();
    }

    public Observable.Transformer<CharSequence, Boolean> validate() {
        return new Observable.Transformer<CharSequence, Boolean>() {
            @Override
            public Observable<Boolean> call(Observable<CharSequence> charSequenceObservable) {
                return charSequenceObservable.map(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        return isValid(charSequence);
                    }
                });
            }
        };
    }
}
