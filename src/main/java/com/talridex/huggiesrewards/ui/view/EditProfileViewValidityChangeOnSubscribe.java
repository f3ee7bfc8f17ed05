/*
 * Observable source of EditProfileView's validity flag, built the same way as the other validity
 * sources. On subscription, which must be on the main thread, it installs a profile-change
 * listener that forwards only isValid. It registers cleanup that clears the listener on
 * unsubscribe, then emits the view's current validity first. All other profile values in the
 * callback are ignored.
 */
package com.talridex.huggiesrewards.ui.view;

import com.talridex.huggiesrewards.data.api.model.Country;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

final class EditProfileViewValidityChangeOnSubscribe implements Observable.OnSubscribe<Boolean> {
    private final EditProfileView editProfileView;

    EditProfileViewValidityChangeOnSubscribe(EditProfileView editProfileView) {
        this.editProfileView = editProfileView;
    }

    @Override public void call(final Subscriber<? super Boolean> subscriber) {
        // Throws when subscribed off the main thread.
        MainThreadSubscription.verifyMainThread();

        EditProfileView.OnProfileChangedListener listener = new EditProfileView.OnProfileChangedListener() {
            @Override
            public void onProfileChanged(CharSequence email, CharSequence firstName, CharSequence lastName, CharSequence password, CharSequence postalCode, Country country, LocalDate birthDate, boolean isValid) {
                // Callbacks that arrive after unsubscription are dropped.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(isValid);
                }
            }
        };

        editProfileView.setOnProfileChangedListener(listener);

        subscriber.add(Subscriptions.create(new Action0() {
            @Override public void call() {
                // On unsubscribe, null is passed to the view's listener setter.
                editProfileView.setOnProfileChangedListener(null);
            }
        }));

        // Seed emission, so each subscriber receives a value without waiting for an edit. Nothing
        // here ever calls onCompleted.
        subscriber.onNext(editProfileView.valid());
    }
}
