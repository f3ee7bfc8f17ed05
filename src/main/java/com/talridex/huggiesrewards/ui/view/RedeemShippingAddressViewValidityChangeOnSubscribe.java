/*
 * Turns the shipping address form's change callbacks into a stream of validity flags. Subscribing
 * must happen on the main thread. It registers a listener that forwards each change's isValid
 * while the subscriber is still subscribed, and arranges for that listener to be cleared on
 * unsubscribe. It then emits the form's current validity, so the subscriber starts with a value
 * before any edit.
 */
package com.talridex.huggiesrewards.ui.view;

import com.talridex.huggiesrewards.data.api.model.Country;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Emits validity changes to the subscriber when the shipping address form
 * is changed.
 *
 * @see rx.android.MainThreadSubscription
 */

final class RedeemShippingAddressViewValidityChangeOnSubscribe implements
    Observable.OnSubscribe<Boolean> {

  private final EditShippingAddressView editShippingAddressView;

  RedeemShippingAddressViewValidityChangeOnSubscribe(
      EditShippingAddressView editShippingAddressReviewView) {
    this.editShippingAddressView = editShippingAddressReviewView;
  }

  @Override
  public void call(final Subscriber<? super Boolean> subscriber) {
    MainThreadSubscription.verifyMainThread();

    EditShippingAddressView.OnShippingAddressChangedListener listener =
        new EditShippingAddressView.OnShippingAddressChangedListener() {
      @Override
      public void onShippingAddressChanged(CharSequence firstName, CharSequence lastName,
          CharSequence address1, CharSequence address2, Country country, boolean isValid) {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(isValid);
        }
      }
    };

    editShippingAddressView.setOnShippingAddressChangedListener(listener);

    // Unsubscribing sets the view's listener to null, so the view stops calling back into a
    // finished subscriber.
    subscriber.add(Subscriptions.create(new Action0() {
      @Override
      public void call() {
        editShippingAddressView.setOnShippingAddressChangedListener(null);
      }
    }));
    subscriber.onNext(editShippingAddressView.valid());
  }

}
