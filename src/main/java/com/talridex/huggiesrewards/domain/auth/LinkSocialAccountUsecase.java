/*
 * Links a social identity to an existing Huggies account, sending the stored registration token
 * along with the user's credential. One published request feeds both branches. A successful
 * response saves the CLIENT_TOKEN header into a preference and stores the returned account in the
 * repository before wrapping that account as a value Result. Any other response becomes an error
 * Result. The merged outcome is replayed, so a caller that subscribes later still receives it.
 */
package com.talridex.huggiesrewards.domain.auth;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.auth.ClientToken;
import com.talridex.huggiesrewards.data.api.auth.RegistrationToken;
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

public final class LinkSocialAccountUsecase {
    private final HuggiesService huggiesService;
    private final HttpResultToThrowable httpResultToThrowable;
    private final Preference<String> registrationToken;
    private final Preference<String> clientToken;
    private final Repository<Account> accountRepository;

    public LinkSocialAccountUsecase(HuggiesService huggiesService, HttpResultToThrowable httpResultToThrowable, @RegistrationToken Preference<String> registrationToken, @ClientToken Preference<String> clientToken, Repository<Account> accountRepository) {
        this.huggiesService = huggiesService;
        this.httpResultToThrowable = httpResultToThrowable;
        this.registrationToken = registrationToken;
        this.clientToken = clientToken;
        this.accountRepository = accountRepository;
    }

    public Observable<Result<Account>> link(final Credential credential) {

        // The token is read once, when link() is called, from the @RegistrationToken preference
        // that HuggiesSocialSignInUsecase fills from its response header; publish() defers the
        // request until connect().
        final ConnectableObservable<retrofit2.adapter.rxjava.Result<AccountResponse>> linkAccount = huggiesService.linkAccount(registrationToken.get(), credential).publish();
        final Observable<retrofit2.adapter.rxjava.Result<AccountResponse>> linkSuccess = linkAccount.filter(HttpResults.isSuccessful()).share();

        linkSuccess.map(new Func1<retrofit2.adapter.rxjava.Result<AccountResponse>, String>() {
            @Override
            public String call(retrofit2.adapter.rxjava.Result<AccountResponse> result) {
                return result.response().headers().get("CLIENT_TOKEN");
            }
        }).subscribe(clientToken.asAction());

        // doOnNext stores the account inside the success chain itself, and because the replayed
        // stream subscribes at once, the store happens even if the caller never subscribes.
        final Observable<Result<Account>> success = linkSuccess
                .map(new Func1<retrofit2.adapter.rxjava.Result<AccountResponse>, Account>() {
                    @Override
                    public Account call(retrofit2.adapter.rxjava.Result<AccountResponse> result) {
                        return result.response().body().accountData().account();
                    }
                })
                .doOnNext(accountRepository.asAction()).map(Results.<Account>toValueResult());

        // Covers each response the success filter rejects, converting it to a Throwable for the
        // error Result.
        final Observable<Result<Account>> failure = linkAccount
                .filter(Funcs.<retrofit2.adapter.rxjava.Result<AccountResponse>>not(HttpResults.isSuccessful()))
                .map(httpResultToThrowable)
                .map(Results.<Account>toErrorResult());

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<Account>> replayed = Observable.merge(success, failure).replay().autoConnect(0);
        // Issued only after the token subscriber and the replayed result stream are attached, so
        // neither misses the response.
        linkAccount.connect();

        return replayed;
    }
}
