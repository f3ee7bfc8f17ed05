/*
 * Fetches the signed-in account with the stored client token and turns the HTTP result into a
 * Result<Account>. One published request splits into two branches. The success branch rebuilds the
 * account with a country fallback and saves it to the repository. The error branch maps the
 * failure to a throwable. Both are merged and replayed, and the replay is connected before the
 * request starts, so getAccount() issues the call at once and a later subscriber gets the same
 * outcome.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.auth.ClientToken;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.AccountResponse;
import com.talridex.huggiesrewards.data.api.model.Country;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;
import com.talridex.huggiesrewards.util.retrofit.HttpResults;
import com.talridex.huggiesrewards.util.rx.Funcs;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;

public final class GetAccountUsecase {

    private final HuggiesService huggiesService;
    private final HttpResultToThrowable httpResultToThrowable;
    private final Preference<String> clientToken;
    private final Repository<Account> accountRepository;
    /**
     * Read only by getCountry(), to supply a fallback country.
     */
    private LocaleResolver localeResolver;

    public GetAccountUsecase(final HuggiesService huggiesService,
                             final HttpResultToThrowable httpResultToThrowable,
                             @ClientToken final Preference<String> clientToken,
                             final Repository<Account> accountRepository,
                             LocaleResolver localeResolver) {
        this.huggiesService = huggiesService;
        this.httpResultToThrowable = httpResultToThrowable;
        this.clientToken = clientToken;
        this.accountRepository = accountRepository;
        this.localeResolver = localeResolver;
    }

    /**
     * Returns the given country unless it is null or equals an empty string; in that case the
     * locale resolver's country is used instead.
     */
    private Country getCountry(Country country) {
        return country == null || country.equals("") ? localeResolver.getlocaleCountry():country;
    }

    /**
     * Each call sends its own new request. Sharing happens only within one call, never across
     * calls.
     */
    public Observable<Result<Account>> getAccount() {
        // One shared request feeds both the success and the error stream
        ConnectableObservable<retrofit2.adapter.rxjava.Result<AccountResponse>> accountResult = huggiesService
                .getAccount(clientToken.get())
                .publish();
        // Only successful results pass this filter, so the body read below is expected to be
        // present.
        Observable<Account> account = accountResult
                .filter(HttpResults.isSuccessful())
                .map(new Func1<retrofit2.adapter.rxjava.Result<AccountResponse>, Account>() {
                    @Override
                    public Account call(retrofit2.adapter.rxjava.Result<AccountResponse> accountResult) {

                        com.talridex.huggiesrewards.data.api.model.Account account =
                                ((AccountResponse) accountResult.response().body()).accountData().account();

                        // Every field is copied across unchanged except country, which goes
                        // through getCountry().
                        return Account.builder()
                                .firstName(account.firstName())
                                .acceptRewardsTerms(account.acceptRewardsTerms())
                                .acceptTerms(account.acceptTerms())
                                .birthday(account.birthday())
                                .children(account.children())
                                .country(getCountry(account.country()))
                                .email(account.email())
                                .id(account.id())
                                .isEmailUpdatePending(account.isEmailUpdatePending())
                                .isEmailUpdateVerification(account.isEmailUpdateVerification())
                                .language(account.language())
                                .lastName(account.lastName())
                                .newEmailAddress(account.newEmailAddress())
                                .optIn(account.optIn())
                                .password(account.password())
                                .postalCode(account.postalCode())
                                .obveFenIpAddress(account.obveFenIpAddress())
                                .obveFenLocale(account.obveFenLocale())
                                .stateProvince(account.stateProvince())
                                .obveFenToken(account.obveFenToken())
                                .doNotSellData(account.doNotSellData())
                                .build();
                    }
                });

        // The repository stores the account before the value Result is emitted, so a subscriber
        // reacting to it finds the stored copy already in place.
        Observable<Result<Account>> successResult = account
                .doOnNext(this.accountRepository.asAction())
                .map(Results.<Account>toValueResult());

        // Negates the success test, so each HTTP result lands in exactly one of the two branches.
        Observable<Result<Account>> errorResult = accountResult
                .filter(Funcs.not(HttpResults.isSuccessful()))
                .map(this.httpResultToThrowable)
                .map(Results.<Account>toErrorResult());

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<Account>> replayed = Observable.merge(successResult, errorResult).replay().autoConnect(0);
        // Starts the request. It must follow autoConnect(0), or the result could be emitted before
        // the merged stream is listening.
        accountResult.connect();

        return replayed;
    }
}
