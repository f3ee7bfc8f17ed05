/*
 * Decides whether a child's birthday is acceptable for the child's gender. Gender.UNKNOWN is given
 * a window that covers only the future, while BOY and GIRL are given one that reaches ten years
 * back. Both windows end ten months ahead. Rx transformers apply the check to a birthday stream,
 * either on its own or combined with a gender stream.
 */
package com.talridex.huggiesrewards.domain.validation;

import androidx.annotation.Nullable;

import com.talridex.huggiesrewards.data.api.model.Gender;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class ValidateChildBirthdayUsecase {

    /**
     * This is how far ahead of today a birthday may lie, in months. The same limit holds for every
     * gender.
     */
    public static final int CHILD_MAX_AGE_MONTHS_IN_FUTURE = 10;

    /**
     * This is how far before today a BOY or GIRL birthday may lie, in years.
     */
    public static final int CHILD_MAX_AGE_YEARS = 10;

    @Inject
    public ValidateChildBirthdayUsecase() {
    }

    /**
     * Both bounds are inclusive. For UNKNOWN, the window runs from today to today plus 10 months,
     * so a past date fails and today passes. For BOY or GIRL, it runs from today minus 10 years to
     * today plus 10 months. Any other non-null Gender value skips both branches and returns true.
     */
    public boolean isValid(@Nullable LocalDate birthday, @Nullable Gender gender) {
        LocalDate maxBirthDate = LocalDate.now().plusMonths(CHILD_MAX_AGE_MONTHS_IN_FUTURE);
        LocalDate minBirthDate = LocalDate.now().minusYears(CHILD_MAX_AGE_YEARS);

        if (birthday == null || gender == null) {
            return false;
        }

        if (gender == Gender.UNKNOWN) {
            if (birthday.isBefore(LocalDate.now()) || birthday.isAfter(maxBirthDate)) {
                return false;
            }
        } else if (gender == Gender.BOY || gender == Gender.GIRL) {
            if (birthday.isBefore(minBirthDate) || birthday.isAfter(maxBirthDate)) {
                return false;
            }
        }

        return true;
    }

    public boolean isDateSet(@Nullable LocalDate birthday) {
        return birthday != null;
    }

    /**
     * combineLatest waits until both birthday and gender have emitted once. After that, a change
     * to either one re-validates the pair.
     */
    public Observable.Transformer<LocalDate, Boolean> validate(final Observable<Gender> genderObservable) {
        return new Observable.Transformer<LocalDate, Boolean>() {
            @Override
            public Observable<Boolean> call(Observable<LocalDate> birthdayObservable) {
                return Observable.combineLatest(birthdayObservable, genderObservable, new Func2<LocalDate, Gender, Boolean>() {
                    @Override
                    public Boolean call(LocalDate birthday, Gender gender) {
                        return isValid(birthday, gender);
                    }
                });
            }
        };
    }

    /**
     * This checks only that a date was picked, not whether it lies in range.
     */
    public Observable.Transformer<LocalDate, Boolean> validateDateSet() {
        return new Observable.Transformer<LocalDate, Boolean>() {
            @Override
            public Observable<Boolean> call(Observable<LocalDate> birthdayObservable) {
                return birthdayObservable.map(new Func1<LocalDate, Boolean>() {
                    @Override
                    public Boolean call(LocalDate localDate) {
                        return isDateSet(localDate);
                    }
                });
            }
        };
    }
}
