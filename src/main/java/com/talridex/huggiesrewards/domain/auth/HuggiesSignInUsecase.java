/*
 * Logs in with a Credential through HuggiesService and keeps the session state that other use
 * cases read. On a 2xx answer the CLIENT_TOKEN response header goes to the client-token preference
 * and the returned account goes to the repository. The call is published once. A shared success
 * stream feeds the header subscriber and the account chain, and a failed branch gives an error
 * Result. The merged stream is replayed and connected before returning. Unlike registration, the
 * caller receives the signed-in account as a value Result.
 */
package com.talridex.huggiesrewards.domain.auth;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.auth.ClientToken;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.AccountResponse;
import com.talridex.huggiesrewards.data.api.model.Credential;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;
import com.talridex.huggiesrewards.util.retrofit.HttpResults;
import com.talridex.huggiesrewards.util.rx.Funcs;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;

public final class HuggiesSignInUsecase {
    private final HuggiesService huggiesService;
    private final HttpResultToThrowable httpResultToThrowable;
    private final Repository<Account> accountRepository;
    private final Preference<String> clientToken;

    public HuggiesSignInUsecase(HuggiesService huggiesService,
                                HttpResultToThrowable httpResultToThrowable,
                                @ClientToken Preference<String> clientToken,
                                Repository<Account> accountRepository) {
        this.huggiesService = huggiesService;
        this.clientToken = clientToken;
        this.httpResultToThrowable = httpResultToThrowable;
        this.accountRepository = accountRepository;
    }

    public Observable<Result<Account>> signIn(Credential credential) {
        final ConnectableObservable<retrofit2.adapter.rxjava.Result<AccountResponse>> loginPublish =
                huggiesService.login(credential).publish();

        // share() lets the header subscriber and the account chain use one success stream from the
        // published login.
        final Observable<retrofit2.adapter.rxjava.Result<AccountResponse>> successResponse =
                loginPublish.filter(HttpResults.<AccountResponse>isSuccessful()).share();

        // Subscribed before connect(), so the client token is saved even if the caller never
        // subscribes. If the header is absent, the lookup yields null.
        successResponse.map(new Func1<retrofit2.adapter.rxjava.Result<AccountResponse>, String>() {
            @Override
            public String call(retrofit2.adapter.rxjava.Result<AccountResponse> login) {
                return login.response().headers().get("CLIENT_TOKEN");
            }
        }).subscribe(clientToken.asAction());

        // doOnNext stores the account before it is wrapped, so a subscriber that sees the value
        // can already read the same account from the repository.
        final Observable<Result<Account>> success =
                successResponse.map(new Func1<retrofit2.adapter.rxjava.Result<AccountResponse>, Account>() {
                    @Override
                    public Account call(retrofit2.adapter.rxjava.Result<AccountResponse> accountResponseResult) {
                        return accountResponseResult.response().body().accountData().account();
                    }
                })
                        .doOnNext(accountRepository.asAction())
                        .map(Results.toValueResult());

        // Failed or non-2xx logins become error Results through httpResultToThrowable; neither the
        // token nor the account is written on this branch.
        final Observable<Result<Account>> error =
                loginPublish.filter(Funcs.not(HttpResults.<AccountResponse>isSuccessful()))
                        .map(httpResultToThrowable)
                        .map(Results.<Account>toErrorResult());

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<Account>> replayed = Observable.merge(success, error).replay().autoConnect(0);
        // Starts the login; the header subscriber and the replayed stream are both attached before
        // this call.
        loginPublish.connect();
        return replayed;
    }
}
