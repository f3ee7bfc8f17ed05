/*
 * Registers a new account with HuggiesService. On a 2xx answer it saves the CLIENT_TOKEN response
 * header into the client-token preference and the returned account into the repository. The call
 * is published once. A shared success stream feeds both the header subscriber and the account
 * chain, and a failed branch gives an error Result. The merged stream is replayed and connected
 * before returning. On success the caller receives an empty Result, not the account.
 */
package com.talridex.huggiesrewards.domain.auth;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.auth.ClientToken;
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

public final class HuggiesRegisterUsecase {
    private final HuggiesService huggiesService;
    private final HttpResultToThrowable httpResultToThrowable;
    /**
     * Written here from the response header. UpdateAccountUsecase reads this preference for its
     * requests.
     */
    private final Preference<String> clientToken;
    private final Repository<Account> accountRepository;

    public HuggiesRegisterUsecase(HuggiesService huggiesService,
                                  HttpResultToThrowable httpResultToThrowable,
                                  @ClientToken Preference<String> clientToken,
                                  Repository<Account> accountRepository) {
        this.huggiesService = huggiesService;
        this.httpResultToThrowable = httpResultToThrowable;
        this.clientToken = clientToken;
        this.accountRepository = accountRepository;
    }

    public Observable<Result<Void>> register(Account account) {
        final ConnectableObservable<retrofit2.adapter.rxjava.Result<AccountResponse>> registerPublish =
                huggiesService.register(account).publish();

        final Observable<retrofit2.adapter.rxjava.Result<AccountResponse>> successResponse =
                registerPublish.filter(HttpResults.<AccountResponse>isSuccessful()).share();

        // Subscribed here, before connect(), so the token is saved even if the caller never
        // subscribes. If the header is absent, the lookup yields null.
        successResponse.map(new Func1<retrofit2.adapter.rxjava.Result<AccountResponse>, String>() {
            @Override
            public String call(retrofit2.adapter.rxjava.Result<AccountResponse> register) {
                return register.response().headers().get("CLIENT_TOKEN");
            }
        }).subscribe(clientToken.asAction());

        // The body's account is stored, then reduced to an empty Result, so the caller learns only
        // that registration succeeded.
        final Observable<Result<Void>> success =
                successResponse.map(new Func1<retrofit2.adapter.rxjava.Result<AccountResponse>, Account>() {
                    @Override
                    public Account call(retrofit2.adapter.rxjava.Result<AccountResponse> accountResponseResult) {
                        return accountResponseResult.response().body().accountData().account();
                    }
                })
                        .doOnNext(accountRepository.asAction())
                        .map(Results.toEmptyResult());

        // Failed or non-2xx answers become error Results through httpResultToThrowable; neither
        // the token nor the account is written on this branch.
        final Observable<Result<Void>> error =
                registerPublish.filter(Funcs.not(HttpResults.<AccountResponse>isSuccessful()))
                        .map(httpResultToThrowable)
                        .map(Results.<Void>toErrorResult());

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<Void>> replayed = Observable.merge(success, error).replay().autoConnect(0);
        // Starts the request; the header subscriber and the replayed stream are both attached
        // before this call.
        registerPublish.connect();
        return replayed;
    }
}
