/*
 * Reduces each emitted child list to a single boolean that is true only when every child passes
 * ValidateChildUsecase. An empty list counts as invalid.
 */
package com.talridex.huggiesrewards.domain.validation;

import com.talridex.huggiesrewards.data.api.model.Child;
import com.talridex.huggiesrewards.util.rx.BooleanFuncs;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class ValidateChildrenUsecase implements Observable.Transformer<List<Child>, Boolean> {

    private final ValidateChildUsecase validateChildUsecase = new ValidateChildUsecase();

    @Override
    public Observable<Boolean> call(Observable<List<Child>> childrenObservable) {
        return childrenObservable.flatMap(new Func1<List<Child>, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(List<Child> children) {
                // With no children, the result is false. Without this check, reduce on an empty
                // stream would emit nothing or fail, instead of giving an answer.
                if (children.isEmpty()) {
                    return Observable.just(false);
                }
                // reduce with and emits once, after the whole list has been checked. A single
                // child yields its own result, and one failing child makes the whole list false.
                return Observable.from(children)
                        .compose(validateChildUsecase)
                        .reduce(BooleanFuncs.and2());
            }
        });
    }
}
