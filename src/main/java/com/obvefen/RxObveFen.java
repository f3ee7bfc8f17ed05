package com.obvefen;

import android.app.Application;

import androidx.annotation.NonNull;

import com.fernandocejas.arrow.checks.Preconditions;
import com.obvefen.api.AchievementData;
import com.obvefen.api.ObveFen;
import com.obvefen.api.SessionListener;
import com.obvefen.api.User;
import com.obvefen.core.Session;
import com.talridex.huggiesrewards.util.Result;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Session calls as Observables. Each subscription makes the call once and emits one Result, empty
 * on success or holding an ObveFenException, then completes. Failures never reach onError.
 */
public final class RxObveFen {

    /**
     * The provider the platform knows the app's user tokens under.
     */
    private static final String TOKEN_PROVIDER = "obvefen_oauth";

    /**
     * Throws even when reached through reflection, so the class never gets an instance.
     */
    private RxObveFen() {
        throw new AssertionError("No instances.");
    }

    /**
     * Succeeds when the session reports STARTED. apiKey is passed on unchecked.
     */
    public static Observable<Result<Void>> startSession(@NonNull final ObveFen obveFen, @NonNull final Application application,
                                                        final String apiKey, @NonNull CompositeSessionListener sessionListener) {
        Preconditions.checkNotNull(obveFen, "obveFen == null");
        // Observable.create runs request() once per subscriber, so subscribing twice starts the
        // session twice.
        return Observable.create(new SessionOnSubscribe(sessionListener, false) {
            @Override
            void request() {
                obveFen.startSession(application, apiKey);
            }
        });
    }

    /**
     * Drops the current session and its user and starts a new one, for instance before another
     * user signs in.
     */
    public static Observable<Result<Void>> restartSession(@NonNull final ObveFen obveFen, @NonNull final Application application,
                                                          final String apiKey, @NonNull CompositeSessionListener sessionListener) {
        Preconditions.checkNotNull(obveFen, "obveFen == null");
        return Observable.create(new SessionOnSubscribe(sessionListener, false) {
            @Override
            void request() {
                obveFen.restartSession(application, apiKey);
            }
        });
    }

    /**
     * Signs the session in with the user's ObveFen token. Succeeds once the user is reported
     * registered.
     */
    public static Observable<Result<Void>> authenticateWithToken(@NonNull final ObveFen obveFen, final String token,
                                                                 @NonNull CompositeSessionListener sessionListener) {
        Preconditions.checkNotNull(obveFen, "obveFen == null");
        return Observable.create(new SessionOnSubscribe(sessionListener, true) {
            @Override
            void request() {
                // Every token is sent under this one provider name.
                obveFen.authenticateWithToken(TOKEN_PROVIDER, token);
            }
        });
    }

    /**
     * Listens through the composite listener, which it registers with the session, then makes the
     * request. A session start succeeds on the STARTED state, an authentication on a registered
     * user; onSessionFailed fails either.
     */
    private abstract static class SessionOnSubscribe implements Observable.OnSubscribe<Result<Void>> {
        private final CompositeSessionListener sessionListener;
        private final boolean authenticating;

        SessionOnSubscribe(CompositeSessionListener sessionListener, boolean authenticating) {
            Preconditions.checkNotNull(sessionListener, "sessionListener == null");
            this.sessionListener = sessionListener;
            this.authenticating = authenticating;
        }

        abstract void request();

        @Override
        public void call(final Subscriber<? super Result<Void>> subscriber) {
            // A new listener per subscription, so each subscriber gets its own outcome.
            final SessionListener listener = new SessionListener() {
                private void emit(Result<Void> result) {
                    // Events that come after the subscriber has gone are dropped. A subscriber
                    // that unsubscribes on completion sees only the first outcome.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }
                }

                @Override
                public void onSessionFailed(ObveFen session, int errorCode) {
                    // Fails starts and authentications alike. The error code is not passed on,
                    // only the session's last error message.
                    emit(Result.<Void>error(new ObveFenException(session.getResponseErrorMessage())));
                }

                @Override
                public void onSessionStateChanged(ObveFen session, ObveFen.State state) {
                    // A start or restart ends on STARTED and ignores STARTING. An authentication
                    // ignores state changes.
                    if (!authenticating && state == ObveFen.State.STARTED) {
                        emit(Result.<Void>empty());
                    }
                }

                @Override
                public void onUnclaimedAchievement(ObveFen session, AchievementData payload) {
                }

                @Override
                public void onUserUpdated(ObveFen session, User user) {
                    // An anonymous user update leaves an authentication waiting; only a registered
                    // user ends it.
                    if (authenticating && user.isRegistered()) {
                        emit(Result.<Void>empty());
                    }
                }
            };
            // Added before request(), so an event reported while the request is still running is
            // not missed.
            sessionListener.addListener(listener);
            // Unsubscribing removes this per-subscription listener, so finished calls do not pile
            // up in the composite.
            subscriber.add(Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    sessionListener.removeListener(listener);
                }
            }));
            // Done on every subscription, before the request, so the session reaches the composite
            // even if nothing registered it earlier.
            Session.getSession().getListenerManager().addListener(CompositeSessionListener.class.getName(), sessionListener);
            request();
        }
    }
}
