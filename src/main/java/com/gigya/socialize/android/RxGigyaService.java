/*
 * Static helpers that expose the Gigya service to RxJava: a stream of session events, a login
 * stream and a logout action. Each method rejects null arguments up front through checkNotNull,
 * before anything is created.
 */
package com.gigya.socialize.android;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.fernandocejas.arrow.checks.Preconditions;
import com.gigya.socialize.android.model.IdentityProvider;
import com.talridex.huggiesrewards.data.api.model.GigyaCredential;
import com.talridex.huggiesrewards.util.Result;

import rx.Observable;
import rx.functions.Action1;

public final class RxGigyaService {

    private RxGigyaService() {
        // Throwing here also blocks instantiation through reflection.
        throw new AssertionError("No instances.");
    }

    public static Observable<GigyaEvent> events(@NonNull GSAPI gigyaService) {
        Preconditions.checkNotNull(gigyaService, "gigyaService == null");
        // Every subscriber triggers its own GigyaEventOnSubscribe call, and so gets its own
        // registered listener.
        return Observable.create(new GigyaEventOnSubscribe(gigyaService));
    }

    /**
     * Please note: The observable returned from this method should be subscribed to once per login attempt,
     * otherwise the underlying request may execute multiple times.
     */
    public static Observable<Result<GigyaCredential>> login(@NonNull GSAPI gigyaService, @NonNull IdentityProvider provider, @NonNull Activity activity) {
        Preconditions.checkNotNull(gigyaService, "gigyaService == null");
        Preconditions.checkNotNull(provider, "provider == null");
        Preconditions.checkNotNull(activity, "activity == null");
        return Observable.create(new GigyaLoginOnSubscribe(gigyaService, provider, activity));
    }

    public static Action1<Void> logout(@NonNull final GSAPI gigyaService) {
        Preconditions.checkNotNull(gigyaService, "gigyaService == null");
        // The returned action ignores its argument, so it can act as the subscriber of any
        // Observable<Void>, logging out once per emission.
        return new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                gigyaService.logout();
            }
        };
    }
}
