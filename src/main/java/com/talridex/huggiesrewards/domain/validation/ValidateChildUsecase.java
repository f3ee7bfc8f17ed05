/*
 * Decides whether a single child record is complete enough to accept. It also maps a stream of
 * children to one boolean per child.
 */
package com.talridex.huggiesrewards.domain.validation;

import androidx.annotation.Nullable;

import com.talridex.huggiesrewards.data.api.model.Child;
import com.talridex.huggiesrewards.data.api.model.Gender;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.functions.Func1;

public final class ValidateChildUsecase implements Observable.Transformer<Child, Boolean> {

    /**
     * Fails on a null child, a null birthday, or a null gender. It also fails when the gender is
     * UNKNOWN and the birthday is before today. Unlike ValidateChildBirthdayUsecase, it applies no
     * 10-year or 10-month bounds, so a BOY born 30 years ago still passes here.
     */
    public static boolean validChild(@Nullable Child child) {
        if (child == null || child.birthday() == null) {
            return false;
        }

        if (child.gender() == null) {
            return false;
        }

        if (child.gender() == Gender.UNKNOWN && child.birthday().isBefore(LocalDate.now())) {
            return false;
        }

        return true;
    }

    @Override
    public Observable<Boolean> call(Observable<Child> childObservable) {
        return childObservable.map(new Func1<Child, Boolean>() {
            @Override
            public Boolean call(Child child) {
                return validChild(child);
            }
        });
    }
}
