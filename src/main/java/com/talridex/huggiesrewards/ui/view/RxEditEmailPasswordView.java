/*
 * Exposes an EditEmailPasswordView's validity as an Observable of Boolean through
 * EditEmailPasswordValidityChangeOnSubscriber.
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
public final class RxEditEmailPasswordView {

    private RxEditEmailPasswordView() {
        throw new AssertionError("No instances.");
    }

    @CheckResult
    @NonNull
    public static Observable<Boolean> validityChanges(@NonNull EditEmailPasswordView view, boolean skipValidation) {
        Preconditions.checkNotNull(view, "view == null");
        // skipValidation is not read here but passed on unchanged, and a new subscriber object is
        // built on each call, so two observables on one view can differ in it.
        return Observable.create(new EditEmailPasswordValidityChangeOnSubscriber(view, skipValidation));
    }
}
