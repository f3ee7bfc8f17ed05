/*
 * Runs a Gigya social login against the Huggies service and turns the single HTTP answer into one
 * Result for the caller. The request is published, so several subscribers share one call. A
 * successful response has its CLIENT_TOKEN and REGISTRATION_TOKEN headers written into two
 * preferences and, for a user who already exists, its account written into the repository. An
 * unsuccessful response becomes an error Result. Every subscriber, including the returned
 * replaying stream, is attached before connect() fires the request, so none of them misses the
 * response.
 */
package com.talridex.huggiesrewards.domain.auth;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.auth.ClientToken;
import com.talridex.huggiesrewards.data.api.auth.RegistrationToken;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.GigyaCredential;
import com.talridex.huggiesrewards.data.api.model.SocialLoginResponse;
import com.talridex.huggiesrewards.data.api.model.SocialStatus;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;
import com.talridex.huggiesrewards.util.retrofit.HttpResults;
import com.talridex.huggiesrewards.util.rx.Funcs;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;

public final class HuggiesSocialSignInUsecase {
    private final HuggiesService huggiesService;
    private final HttpResultToThrowable httpResultToThrowable;
    private final Preference<String> clientToken;
    private final Preference<String> registrationToken;
    private final Repository<Account> accountRepository;


    public HuggiesSocialSignInUsecase(HuggiesService huggiesService, HttpResultToThrowable httpResultToThrowable, @ClientToken Preference<String> clientToken, @RegistrationToken Preference<String> registrationToken, Repository<Account> accountRepository) {
        this.huggiesService = huggiesService;
        this.httpResultToThrowable = httpResultToThrowable;
        this.clientToken = clientToken;
        this.registrationToken = registrationToken;
        this.accountRepository = accountRepository;
    }

    /**
     * Each call issues a fresh request and returns a stream that carries one Result per response:
     * either the body wrapped as a value or the converted HTTP failure, replayed to late
     * subscribers.
     */
    public Observable<Result<SocialLoginResponse>> signIn(final GigyaCredential gigyaCredential) {
        // publish() holds the request back until connect(), so the side subscriptions below and
        // the result stream all see the same response instead of each triggering its own call.
        final ConnectableObservable<retrofit2.adapter.rxjava.Result<SocialLoginResponse>> socialLoginResponse  = huggiesService.socialLogin(gigyaCredential).publish();
        // share() lets the two header writes, the account store and the success branch hang off a
        // single filtered subscription to the published response.
        final Observable<retrofit2.adapter.rxjava.Result<SocialLoginResponse>> socialLoginSuccess = socialLoginResponse.filter(HttpResults.isSuccessful()).share();

        socialLoginSuccess.map(new Func1<retrofit2.adapter.rxjava.Result<SocialLoginResponse>, String>() {
            @Override
            public String call(retrofit2.adapter.rxjava.Result<SocialLoginResponse> result) {
                return result.response().headers().get("CLIENT_TOKEN");
            }
        }).subscribe(clientToken.asAction());

        socialLoginSuccess.map(new Func1<retrofit2.adapter.rxjava.Result<SocialLoginResponse>, String>() {
            @Override
            public String call(retrofit2.adapter.rxjava.Result<SocialLoginResponse> result) {
                return result.response().headers().get("REGISTRATION_TOKEN");
            }
        }).subscribe(registrationToken.asAction());

        //Save the customer session to persistent storage
        socialLoginSuccess
                .filter(new Func1<retrofit2.adapter.rxjava.Result<SocialLoginResponse>, Boolean>() {
                    @Override
                    public Boolean call(retrofit2.adapter.rxjava.Result<SocialLoginResponse> result) {
                        // Only a user already known to the backend has account data to cache;
                        // other statuses still get their tokens saved but leave the repository
                        // untouched.
                        return result.response().body().socialStatus() == SocialStatus.USER_FOUND_EXISTING;
                    }
                })
                .map(new Func1<retrofit2.adapter.rxjava.Result<SocialLoginResponse>, Account>() {
                    @Override
                    public Account call(retrofit2.adapter.rxjava.Result<SocialLoginResponse> result) {
                        return result.response().body().accountData().account();
                    }
                })
                .subscribe(accountRepository.asAction());

        //handle success
        final Observable<Result<SocialLoginResponse>> success = socialLoginSuccess
                .map(new Func1<retrofit2.adapter.rxjava.Result<SocialLoginResponse>, SocialLoginResponse>() {
                    @Override
                    public SocialLoginResponse call(retrofit2.adapter.rxjava.Result<SocialLoginResponse> result) {
                        // The body is unwrapped from the Retrofit result, so callers see the model
                        // rather than the HTTP envelope.
                        return result.response().body();
                    }
                })
                .map(Results.<SocialLoginResponse>toValueResult());

        //handle authentication failure
        final Observable<Result<SocialLoginResponse>> failure = socialLoginResponse
                .filter(Funcs.not(HttpResults.isSuccessful()))
                .map(httpResultToThrowable)
                .map(Results.<SocialLoginResponse>toErrorResult());

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<SocialLoginResponse>> replayed = Observable.merge(success, failure).replay().autoConnect(0);
        // Fires the request once; it must come after every subscription above, or those
        // subscribers would miss the single emission.
        socialLoginResponse.connect();

        return replayed;

    }
}
