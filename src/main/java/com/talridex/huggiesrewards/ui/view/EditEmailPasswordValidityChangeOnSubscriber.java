/*
 * Observable source of EditEmailPasswordView's validity flag. The constructor also sets whether
 * the view ignores the password pattern check, so merely creating this object changes what valid()
 * reports to every later reader. On subscription, which must be on the main thread, it installs a
 * listener that forwards only the valid argument and clears that listener on unsubscribe. It then
 * emits the current validity.
 */
package com.talridex.huggiesrewards.ui.view;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

final class EditEmailPasswordValidityChangeOnSubscriber implements Observable.OnSubscribe<Boolean> {
    private final EditEmailPasswordView editEmailPasswordView;

    EditEmailPasswordValidityChangeOnSubscriber(EditEmailPasswordView editEmailPasswordView, boolean ignorePasswordRegexValidation) {
        this.editEmailPasswordView = editEmailPasswordView;
        // This is a side effect on the shared view: when true, valid() reads the email-only
        // validity relay.
        this.editEmailPasswordView.setIgnorePasswordRegexValidation(ignorePasswordRegexValidation);
    }

    @Override public void call(final Subscriber<? super Boolean> subscriber) {
        MainThreadSubscription.verifyMainThread();

        EditEmailPasswordView.OnEmailPasswordChangedListener listener = new EditEmailPasswordView.OnEmailPasswordChangedListener() {
            @Override
            public void onEmailPasswordChanged(CharSequence email, CharSequence password, boolean valid) {
                if (!subscriber.isUnsubscribed()) {
                    // Only the flag is forwarded; the email and password are dropped.
                    subscriber.onNext(valid);
                }
            }
        };

        // The view holds a single listener field, so this replaces any listener set earlier. The
        // cleanup below later sets that field to null.
        editEmailPasswordView.setOnEmailPasswordChangedListener(listener);

        subscriber.add(Subscriptions.create(new Action0() {
            @Override public void call() {
                editEmailPasswordView.setOnEmailPasswordChangedListener(null);
            }
        }));

        // The first emission is the current validity, chosen by the ignore flag set in the
        // constructor.
        subscriber.onNext(editEmailPasswordView.valid());
    }
}
