/*
 * Confirms an email address with HuggiesService during registration, authorized with the stored
 * registration token, and reports the social status from the answer. The single call is published
 * and split into two branches. A 2xx answer emits the body's SocialStatus as a value Result, and a
 * failed or non-2xx answer emits an error Result. The two branches are merged, replayed and
 * connected before the method returns, so the request starts at once.
 */
package com.talridex.huggiesrewards.domain.auth;

import androidx.annotation.NonNull;

import com.f2prateek.rx.preferences.Preference;
import com.fernandocejas.arrow.checks.Preconditions;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.auth.RegistrationToken;
import com.talridex.huggiesrewards.data.api.model.SocialLoginResponse;
import com.talridex.huggiesrewards.data.api.model.SocialStatus;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;
import com.talridex.huggiesrewards.util.retrofit.HttpResults;
import com.talridex.huggiesrewards.util.rx.Funcs;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;

public final class ConfirmEmailUsecase {
    private final HuggiesService huggiesService;
    private final HttpResultToThrowable httpResultToThrowable;
    /**
     * The registration token, not the client token. It is read with get() each time confirm()
     * runs.
     */
    private final Preference<String> registrationToken;

    public ConfirmEmailUsecase(HuggiesService huggiesService,
                               HttpResultToThrowable httpResultToThrowable,
                               @RegistrationToken Preference<String> registrationToken) {
        this.huggiesService = huggiesService;
        this.httpResultToThrowable = httpResultToThrowable;
        this.registrationToken = registrationToken;
    }

    public Observable<Result<SocialStatus>> confirm(@NonNull String emailAddress) {
        // A null address throws at call time, before any request is made.
        Preconditions.checkNotNull(emailAddress, "email == null");

        // publish() lets both branches below observe the one confirm request.
        final ConnectableObservable<retrofit2.adapter.rxjava.Result<SocialLoginResponse>> publish =
                huggiesService.confirmEmail(registrationToken.get(), emailAddress).publish();

        final Observable<Result<SocialStatus>> success =
                publish.filter(HttpResults.<SocialLoginResponse>isSuccessful())
                        .map(new Func1<retrofit2.adapter.rxjava.Result<SocialLoginResponse>, SocialStatus>() {
                            @Override
                            public SocialStatus call(retrofit2.adapter.rxjava.Result<SocialLoginResponse> register) {
                                // Only 2xx results reach this map, which is why response() and its
                                // body are read here.
                                return register.response().body().socialStatus();
                            }
                        })
                        .map(Results.<SocialStatus>toValueResult());

        // Failed and non-2xx results are turned into throwables by httpResultToThrowable, then
        // into error Results. HTTP failures therefore arrive as values rather than as onError.
        final Observable<Result<SocialStatus>> error =
                publish.filter(Funcs.not(HttpResults.<SocialLoginResponse>isSuccessful()))
                        .map(httpResultToThrowable)
                        .map(Results.<SocialStatus>toErrorResult());

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<SocialStatus>> replayed = Observable.merge(success, error).replay().autoConnect(0);
        // Connecting here starts the request whether or not the caller subscribes.
        publish.connect();
        return replayed;
    }
}
