/*
 * Static factories that wrap an EditChildView in RxJava 1 observables, one for child change events
 * and one for validity as a Boolean; each hands the listening work to its own OnSubscribe class.
 */
package com.talridex.huggiesrewards.ui.view;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.fernandocejas.arrow.checks.Preconditions;

import rx.Observable;

/**
 * Static factory methods for creating {@linkplain Observable observable}
 * views.
 **/
public final class RxEditChildView {

    /**
     * Throws even when reached through reflection, so the class is only ever used through its
     * static methods.
     */
    private RxEditChildView() {
        throw new AssertionError("No instances.");
    }

    @CheckResult
    @NonNull
    public static Observable<EditChildViewChildChangeEvent> childChangeEvents(@NonNull EditChildView view) {
        Preconditions.checkNotNull(view, "view = null");
        return Observable.create(new EditChildViewChildChangeEventOnSubscribe(view));
    }

    @CheckResult
    @NonNull
    public static Observable<Boolean> validityChanges(@NonNull EditChildView view) {
        Preconditions.checkNotNull(view, "view == null");
        return Observable.create(new EditChildViewValidityChangeOnSubscribe(view));
    }
}
