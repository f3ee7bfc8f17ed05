/*
 * Completes a social registration by sending the account data to HuggiesService with the
 * registration token. On a 2xx answer it saves the CLIENT_TOKEN response header as the client
 * token and stores the returned account in the repository. It follows the same steps as the plain
 * registration: publish once, share the success stream, split off a failure branch, then merge,
 * replay and connect before returning. It differs in that the request carries the registration
 * token. Callers receive only an empty Result or an error Result.
 */
package com.talridex.huggiesrewards.domain.auth;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.auth.ClientToken;
import com.talridex.huggiesrewards.data.api.auth.RegistrationToken;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.AccountResponse;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;
import com.talridex.huggiesrewards.util.retrofit.HttpResults;
import com.talridex.huggiesrewards.util.rx.Funcs;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;

public final class HuggiesSocialRegisterUsecase {

    private final HuggiesService huggiesService;
    private final HttpResultToThrowable HttpResultToThrowable;
    /**
     * Sent with the request; it is read with get() each time register() runs.
     */
    private final Preference<String> registrationToken;
    /**
     * Written from the CLIENT_TOKEN response header after a 2xx answer.
     */
    private final Preference<String> clientToken;
    private final Repository<Account> accountRepository;

    public HuggiesSocialRegisterUsecase(HuggiesService huggiesService,
                                        HttpResultToThrowable HttpResultToThrowable,
                                        @RegistrationToken Preference<String> registrationToken,
                                        @ClientToken Preference<String> clientToken,
                                        Repository<Account> accountRepository) {
        this.huggiesService = huggiesService;
        this.HttpResultToThrowable = HttpResultToThrowable;
        this.registrationToken = registrationToken;
        this.clientToken = clientToken;
        this.accountRepository = accountRepository;
    }

    public Observable<Result<Void>> register(Account data) {

        // Published so the header subscriber, the account chain and the failure branch all observe
        // one request.
        final ConnectableObservable<retrofit2.adapter.rxjava.Result<AccountResponse>> socialRegisterPublish =
                huggiesService.socialRegister(registrationToken.get(), data).publish();

        // share() lets the header subscriber and the account chain use one success stream.
        final Observable<retrofit2.adapter.rxjava.Result<AccountResponse>> successResponse =
                socialRegisterPublish.filter(HttpResults.<AccountResponse>isSuccessful()).share();


        // Subscribed before connect(), so the client token is saved even if the caller never
        // subscribes. If the header is absent, the lookup yields null.
        successResponse.map(new Func1<retrofit2.adapter.rxjava.Result<AccountResponse>, String>() {
            @Override
            public String call(retrofit2.adapter.rxjava.Result<AccountResponse> register) {
                return register.response().headers().get("CLIENT_TOKEN");
            }
        }).subscribe(clientToken.asAction());

        // The returned account is stored, then reduced to an empty Result, so the caller learns
        // only that registration succeeded.
        final Observable<Result<Void>> success = successResponse.map(new Func1<retrofit2.adapter.rxjava.Result<AccountResponse>, Account>() {
            @Override
            public Account call(retrofit2.adapter.rxjava.Result<AccountResponse> accountResponseResult) {
                return accountResponseResult.response().body().accountData().account();
            }
        }).doOnNext(accountRepository.asAction())
                .map(Results.<Account>toEmptyResult());

        // Failed or non-2xx answers are turned into throwables by the injected converter held in
        // the field, then into error Results; nothing is stored on this branch.
        final Observable<Result<Void>> error = socialRegisterPublish.filter(Funcs.not(HttpResults.<AccountResponse>isSuccessful()))
                .map(HttpResultToThrowable)
                .map(Results.<Void>toErrorResult());

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<Void>> replayed = Observable.merge(success, error).replay().autoConnect(0);
        // Starts the request; every subscriber above is already attached.
        socialRegisterPublish.connect();
        return replayed;
    }
}
