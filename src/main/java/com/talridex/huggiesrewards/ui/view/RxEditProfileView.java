/*
 * Exposes an EditProfileView's validity as an Observable of Boolean.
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
public final class RxEditProfileView {

    private RxEditProfileView() {
        throw new AssertionError("No instances.");
    }

    @CheckResult
    @NonNull
    public static Observable<Boolean> validityChanges(@NonNull EditProfileView view) {
        // A null view fails here, when the observable is created, rather than later at
        // subscription; Observable.create runs the OnSubscribe once for each subscriber.
        Preconditions.checkNotNull(view, "view == null");
        return Observable.create(new EditProfileViewValidityChangeOnSubscribe(view));
    }
}
