/*
 * RxJava OnSubscribe that turns each positive-button press of a LocalDatePickerDialog into an
 * emitted LocalDate. The dialog holds a single listener, so subscribing replaces any earlier one,
 * including another subscriber's. Unsubscribing sets the listener to null. No onCompleted or
 * onError is sent, so the stream stays open until unsubscribed.
 */
package com.talridex.huggiesrewards.util.widget;

import android.widget.DatePicker;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

final class LocalDatePickerDialogLocalDateSetOnSubscribe
    implements Observable.OnSubscribe<LocalDate> {
  private final LocalDatePickerDialog dialog;

  LocalDatePickerDialogLocalDateSetOnSubscribe(LocalDatePickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void call(final Subscriber<? super LocalDate> subscriber) {
    LocalDatePickerDialog.OnLocalDateSetListener listener =
        new LocalDatePickerDialog.OnLocalDateSetListener() {
          @Override public void onLocalDateSet(DatePicker view, LocalDate date) {
            // The listener stays on the dialog until the teardown action runs, so each press
            // checks that the subscriber is still there.
            if (!subscriber.isUnsubscribed()) {
              subscriber.onNext(date);
            }
          }
        };
    // Only presses made after subscribing are seen; the dialog keeps no earlier choice to replay.
    dialog.setOnLocalDateSetListener(listener);

    subscriber.add(Subscriptions.create(new Action0() {
      @Override public void call() {
        dialog.setOnLocalDateSetListener(null);
      }
    }));
  }
}
