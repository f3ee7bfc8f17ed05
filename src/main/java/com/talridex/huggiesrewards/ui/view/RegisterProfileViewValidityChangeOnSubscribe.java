/*
 * Adapts the profile view's change listener into an RxJava OnSubscribe that emits the form's
 * validity. Subscribing installs a listener that forwards each change's valid flag and registers
 * an unsubscribe action that removes it. It then emits the current value of valid() at once.
 * Because the view holds only one listener, a later subscriber replaces an earlier one.
 */
package com.talridex.huggiesrewards.ui.view;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

final class RegisterProfileViewValidityChangeOnSubscribe implements Observable.OnSubscribe<Boolean> {

    private final RegisterProfileView registerProfileView;

    RegisterProfileViewValidityChangeOnSubscribe(
            RegisterProfileView registerProfileView) {
        this.registerProfileView = registerProfileView;
    }

    @Override
    public void call(final Subscriber<? super Boolean> subscriber) {
        // Subscribing must happen on the main thread, where the view's listener is set and
        // cleared.
        MainThreadSubscription.verifyMainThread();
        RegisterProfileView.OnProfileChangedListener listener = new RegisterProfileView.OnProfileChangedListener() {
            @Override
            public void onProfileChanged(
                    CharSequence firstName,
                    CharSequence lastName,
                    LocalDate birthday,
                    LocalDate babyBirthday,
                    boolean valid) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(valid);
                }
            }
        };
        registerProfileView.setOnProfileChangedListener(listener);
        subscriber.add(Subscriptions.create(new Action0() {
            @Override public void call() {
                registerProfileView.setOnProfileChangedListener(null);
            }
        }));
        subscriber.onNext(registerProfileView.valid());
    }
}
