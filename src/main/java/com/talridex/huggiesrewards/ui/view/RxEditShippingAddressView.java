/*
 * Exposes an EditShippingAddressView's validity as an Observable of Boolean.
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
public final class RxEditShippingAddressView {

    private RxEditShippingAddressView() {
        throw new AssertionError("No instances.");
    }

    @CheckResult
    @NonNull
    public static Observable<Boolean> validityChanges(@NonNull EditShippingAddressView view) {
        Preconditions.checkNotNull(view, "view == null");
        // The listening is done by RedeemShippingAddressViewValidityChangeOnSubscribe, which
        // receives this EditShippingAddressView; apart from the null test nothing else is checked
        // here.
        return Observable.create(new RedeemShippingAddressViewValidityChangeOnSubscribe(view));
    }
}
