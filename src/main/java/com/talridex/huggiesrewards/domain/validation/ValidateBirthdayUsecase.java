/*
 * Checks an adult birthday against an age window whose lower bound depends on the selected state
 * and country. The bounds come from ValidateStateUsecase. The synchronous checks are also wrapped
 * as Rx transformers, so they can be bound to live form-field streams.
 */
package com.talridex.huggiesrewards.domain.validation;

import androidx.annotation.Nullable;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.Country;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func3;

public final class ValidateBirthdayUsecase {

    /**
     * This is an inclusive upper bound, measured in completed years.
     */
    private static final int MAXIMUM_AGE_YEARS = 100;

    private final Preference<FormatValidator> validationRules;

    private final ValidateStateUsecase validateStateUsecase;

    public ValidateBirthdayUsecase(Preference<FormatValidator> validationRules, ValidateStateUsecase validateStateUsecase) {
        this.validationRules = validationRules;
        this.validateStateUsecase = validateStateUsecase;
    }

    /**
     * The result is false for a missing birthday. It is true whenever no state is chosen, and in
     * that case even the 100-year limit is skipped. Otherwise the age must fall between the
     * state's minimum age and 100. For example, if the minimum is 18, a person one day short of
     * their 18th birthday counts as 17 and fails.
     */
    public boolean isValid(@Nullable LocalDate birthday, CharSequence state, Country country) {
        if (birthday == null) {
            return false;
        }

        if (state == null) {
            return true;
        }

        // until() in YEARS counts only completed years, so partial years never round up.
        long ageYears = birthday.until(LocalDate.now(), ChronoUnit.YEARS);
        // getMinimumAge returns 0 when the state is not listed for the country, so only the upper
        // bound then applies.
        return ageYears >= validateStateUsecase.getMinimumAge(state, country)
                && ageYears <= MAXIMUM_AGE_YEARS;
    }

    /**
     * This applies only the upper bound and ignores the state and country. A null birthday still
     * fails.
     */
    public boolean isWithinMaximumAge(@Nullable LocalDate birthday) {
        if (birthday == null) {
            return false;
        }
        long ageYears = birthday.until(LocalDate.now(), ChronoUnit.YEARS);
        return ageYears <= MAXIMUM_AGE_YEARS;
    }

    /**
     * combineLatest stays silent until birthday, state and country have each emitted at least
     * once. After that, a change to any of the three re-runs isValid with the latest values of the
     * others.
     */
    public Observable.Transformer<LocalDate, Boolean> validate(final Observable<CharSequence> stateObservable, final Observable<Country> countryObservable) {
        return new Observable.Transformer<LocalDate, Boolean>() {
            @Override
            public Observable<Boolean> call(Observable<LocalDate> birthdayObservable) {
                return Observable.combineLatest(birthdayObservable, stateObservable, countryObservable, new Func3<LocalDate, CharSequence, Country, Boolean>() {
                    @Override
                    public Boolean call(LocalDate birthday, CharSequence state, Country country) {
                        return isValid(birthday, state, country);
                    }
                });
            }
        };
    }

    /**
     * This re-checks each birthday as it arrives and needs no other stream.
     */
    public Observable.Transformer<LocalDate, Boolean> validateWithinMaximumAge() {
        return new Observable.Transformer<LocalDate, Boolean>() {
            @Override
            public Observable<Boolean> call(Observable<LocalDate> birthdayObservable) {
                return birthdayObservable.map(new Func1<LocalDate, Boolean>() {
                    @Override
                    public Boolean call(LocalDate localDate) {
                        return isWithinMaximumAge(localDate);
                    }
                });
            }
        };
    }
}
