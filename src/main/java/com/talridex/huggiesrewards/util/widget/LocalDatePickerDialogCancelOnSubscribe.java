/*
 * RxJava OnSubscribe that emits a null Void each time the wrapped dialog is cancelled, as long as
 * the subscriber stays subscribed. It sets the dialog's single cancel listener, so a later
 * subscription replaces an earlier one's. Unsubscribing sets the listener back to null. The shown
 * code sends no onCompleted or onError, so the stream ends only by unsubscribing.
 */
package com.talridex.huggiesrewards.util.widget;

import android.content.DialogInterface;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

final class LocalDatePickerDialogCancelOnSubscribe implements Observable.OnSubscribe<Void> {
  private final LocalDatePickerDialog dialog;

  LocalDatePickerDialogCancelOnSubscribe(LocalDatePickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void call(final Subscriber<? super Void> subscriber) {
    DialogInterface.OnCancelListener listener = new DialogInterface.OnCancelListener() {
      @Override public void onCancel(DialogInterface dialog) {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(null);
        }
      }
    };
    // This replaces whatever cancel listener the dialog had before.
    dialog.setOnCancelListener(listener);

    subscriber.add(Subscriptions.create(new Action0() {
      @Override public void call() {
        // The listener is reset to null, not to the one it replaced.
        dialog.setOnCancelListener(null);
      }
    }));
  }
}
