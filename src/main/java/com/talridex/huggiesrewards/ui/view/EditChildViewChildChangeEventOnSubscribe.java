/*
 * Turns an EditChildView's change callback into an RxJava 1 Observable of
 * EditChildViewChildChangeEvent. On subscription it installs a listener that wraps each callback's
 * values into an event and registers cleanup that clears the listener on unsubscribe. It then
 * emits the view's current state, so a subscriber starts with a value before any edit. Subscribing
 * must happen on the main thread.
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

final class EditChildViewChildChangeEventOnSubscribe implements Observable.OnSubscribe<EditChildViewChildChangeEvent> {
    private final EditChildView editChildView;

    EditChildViewChildChangeEventOnSubscribe(@NonNull EditChildView editChildView) {
        this.editChildView = editChildView;
    }

    @Override public void call(final Subscriber<? super EditChildViewChildChangeEvent> subscriber) {
        // Throws if called off the main thread, because the view's listener is changed in the next
        // steps.
        MainThreadSubscription.verifyMainThread();

        EditChildView.OnChildChangedListener listener =
                new EditChildView.OnChildChangedListener() {
            @Override
            public void onChildChanged(@Nullable CharSequence name, @Nullable LocalDate birthday, @Nullable Gender gender, boolean valid) {
                // Drops callbacks that arrive after unsubscription but before the cleanup has run.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(EditChildViewChildChangeEvent
                        .create(editChildView, name, birthday, gender, valid));
                }
            }
        };

        editChildView.setOnChildChangedListener(listener);

        // On unsubscribe, the cleanup passes null to the view's listener setter.
        subscriber.add(Subscriptions.create(new Action0() {
            @Override public void call() {
                editChildView.setOnChildChangedListener(null);
            }
        }));

        // The seed is emitted after the listener is set. Because all of this runs on the main
        // thread, no change can slip in between. Nothing here ever calls onCompleted.
        subscriber.onNext(EditChildViewChildChangeEvent
                .create(editChildView, editChildView.name(), editChildView.birthday(), editChildView.gender(), editChildView.valid()));
    }
}
