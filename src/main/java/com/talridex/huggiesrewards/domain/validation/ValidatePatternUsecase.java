/*
 * Checks text against an optional regular expression. The same check is available as an Rx
 * transformer for streams of field input.
 */
package com.talridex.huggiesrewards.domain.validation;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.functions.Func1;

public final class ValidatePatternUsecase {

    private final Pattern pattern;

    /**
     * A null pattern is allowed and turns off validation.
     */
    public ValidatePatternUsecase(@Nullable Pattern pattern) {
        this.pattern = pattern;
    }

    /**
     * With no pattern, any input is accepted. matches() requires the whole input to fit the
     * pattern, so for example a pattern of \d+ rejects "12a" even though "12" would match at the
     * start.
     */
    public boolean isValid(CharSequence input) {
        if (pattern == null) {
            return true;
        }
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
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
