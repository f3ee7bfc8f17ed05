/*
 * Bridges the SDK's socialize callbacks into an RxJava stream of GigyaEvent objects. Each
 * subscription builds its own listener, registers it on the service and wraps each callback's
 * arguments in the matching event subclass. The code calls neither onCompleted nor onError, so the
 * stream stops emitting only after the subscriber unsubscribes.
 */
package com.gigya.socialize.android;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.android.event.GSSocializeEventListener;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

final class GigyaEventOnSubscribe implements Observable.OnSubscribe<GigyaEvent> {
    private final GSAPI gigyaService;

    GigyaEventOnSubscribe(GSAPI gigyaService) {
        this.gigyaService = gigyaService;
    }

    @Override
    public void call(final Subscriber<? super GigyaEvent> subscriber) {
        final GSSocializeEventListener listener = new GSSocializeEventListener() {
            @Override
            public void onConnectionAdded(String provider, GSObject user, Object context) {
                // A callback that arrives after unsubscription is dropped rather than delivered to
                // a finished subscriber.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(GigyaConnectionAddEvent.create(gigyaService, provider, user, context));
                }
            }

            @Override
            public void onConnectionRemoved(String provider, Object context) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(GigyaConnectionRemoveEvent.create(gigyaService, provider, context));
                }
            }

            @Override
            public void onLogin(String provider, GSObject user, Object context) {
                if (!subscriber.isUnsubscribed()){
                    subscriber.onNext(GigyaLogInEvent.create(gigyaService, provider, user, context));
                }
            }

            @Override
            public void onLogout(Object context) {
                if (!subscriber.isUnsubscribed()){
                    subscriber.onNext(GigyaLogOutEvent.create(gigyaService, context));
                }
            }
        };
        // The listener is registered before the cleanup hook is attached. On unsubscribe, this
        // same listener instance is passed to the service's b method.
        gigyaService.setSocializeEventListener(listener);
        subscriber.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                gigyaService.b(listener);
            }
        }));
    }
}
