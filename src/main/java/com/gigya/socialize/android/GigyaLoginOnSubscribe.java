/*
 * Turns a Gigya login attempt into an RxJava stream of Result values, each holding either a
 * GigyaCredential or an exception. On subscription it checks that the activity is still reachable,
 * then sends a login request naming the provider. The response listener converts the reply into a
 * Result. Failures arrive as error Results through onNext rather than through onError, and
 * onCompleted is never called.
 */
package com.gigya.socialize.android;

import android.app.Activity;

import com.gigya.socialize.GSKeyNotFoundException;
import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.GSResponseListener;
import com.gigya.socialize.android.model.IdentityProvider;
import com.talridex.huggiesrewards.data.api.model.GigyaCredential;
import com.talridex.huggiesrewards.util.Result;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;

public final class GigyaLoginOnSubscribe implements Observable.OnSubscribe<Result<GigyaCredential>> {

    private final GSAPI gigyaService;
    /**
     * Held weakly so that a pending subscription does not keep a finished activity reachable.
     */
    private final WeakReference<Activity> activityRef;
    private final IdentityProvider provider;

    public GigyaLoginOnSubscribe(GSAPI gigyaService, IdentityProvider provider, Activity activity) {
        this.gigyaService = gigyaService;
        this.provider = provider;
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void call(final Subscriber<? super Result<GigyaCredential>> subscriber) {
        final GSResponseListener listener = new GSResponseListener() {
            @Override
            public void onGSResponse(String method, GSResponse response, Object context) {
                if (!subscriber.isUnsubscribed()) {
                    Exception ex;

                    // Any nonzero error code is wrapped in a GigyaException with the response's
                    // code and message, and the credential is then not parsed.
                    if (response.getErrorCode() != 0)  {
                        ex = new GigyaException(response.getErrorCode(), response.getErrorMessage());
                        subscriber.onNext(Result.<GigyaCredential>error(ex));
                        return;
                    }

                    GigyaCredential credential;

                    try {
                        credential = GigyaCredential.from(response.getData());
                        subscriber.onNext(Result.value(credential));
                    } catch (GSKeyNotFoundException e) {
                        ex = e;
                        subscriber.onNext(Result.<GigyaCredential>error(ex));
                    }
                }
            }
        };

        Activity activity = activityRef.get();
        if (activity == null) {
            subscriber.onNext(Result.<GigyaCredential>error(new IllegalStateException("Activity is no longer active")));
            return;
        }

        try {
            GSObject params = new GSObject();
            params.put("provider", provider.value);

            gigyaService.login(activityRef.get(), params, listener, null);
        } catch (Exception e) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(Result.<GigyaCredential>error(e));
            }
        }
    }
}
