/*
 * Observable source of an EditChildView's validity flag alone. It is built the same way as the
 * child change event source: a listener forwards the valid argument of each callback,
 * unsubscribing clears the listener, and the current validity is emitted first. Repeated values
 * are not filtered, so the same flag can arrive several times in a row.
 */
package com.talridex.huggiesrewards.ui.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talridex.huggiesrewards.data.api.model.Gender;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

final class EditChildViewValidityChangeOnSubscribe implements Observable.OnSubscribe<Boolean> {
    private final EditChildView editChildView;

    EditChildViewValidityChangeOnSubscribe(@NonNull EditChildView editChildView) {
        this.editChildView = editChildView;
    }

    @Override public void call(final Subscriber<? super Boolean> subscriber) {
        // Throws when subscribed off the main thread.
        MainThreadSubscription.verifyMainThread();

        EditChildView.OnChildChangedListener listener =
                new EditChildView.OnChildChangedListener() {
                    @Override
                    public void onChildChanged(@Nullable CharSequence name, @Nullable LocalDate birthday, @Nullable Gender gender, boolean valid) {
                        if (!subscriber.isUnsubscribed()) {
                            // Name, birthday and gender are ignored; only the flag is passed on.
                            subscriber.onNext(valid);
                        }
                    }
                };

        editChildView.setOnChildChangedListener(listener);

        subscriber.add(Subscriptions.create(new Action0() {
            @Override public void call() {
                editChildView.setOnChildChangedListener(null);
            }
        }));

        // The seed value is read directly from the view, so subscribers see the current validity
        // before any edit.
        subscriber.onNext(editChildView.valid());
    }
}
