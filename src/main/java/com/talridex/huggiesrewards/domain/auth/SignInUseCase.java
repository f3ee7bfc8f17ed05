/*
 * Wraps three lower-level sign-in paths so that each success is followed by ObveFen
 * authentication, with that outcome folded into the value handed back. Each method publishes the
 * inner stream and splits it with an isSuccessful filter and its negation. The success branch may
 * set the hasSignedInBefore preference and authenticate; the branches are then merged, and the
 * connect comes last, returning a stream that replays the result. An authentication error always
 * replaces the sign-in value, while a sign-in failure passes through unchanged.
 */
package com.talridex.huggiesrewards.domain.auth;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.Environment;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.Credential;
import com.talridex.huggiesrewards.data.api.model.GigyaCredential;
import com.talridex.huggiesrewards.data.api.model.SocialLoginResponse;
import com.talridex.huggiesrewards.data.api.model.SocialStatus;
import com.talridex.huggiesrewards.domain.Accounts;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.rx.Funcs;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.observables.ConnectableObservable;

/**
 * Coordinates sign-in, social sign-in and account linking. Each one authenticates with ObveFen
 * afterwards and records that the user has signed in.
 */
public final class SignInUseCase {
    private final HuggiesSignInUsecase huggiesSignInUsecase;
    private final HuggiesSocialSignInUsecase huggiesSocialSignInUsecase;
    private final LinkSocialAccountUsecase linkSocialAccountUsecase;
    private final AuthenticateObveFenUsecase authenticateObveFenUsecase;
    private final Repository<Account> accountRepository;
    /**
     * Set to true just before authentication starts, so it stays true even if ObveFen
     * authentication then fails.
     */
    private final Preference<Boolean> hasSignedInBefore;
    private final LocaleResolver localeResolver;
    private final Environment environment;

    public SignInUseCase(HuggiesSignInUsecase huggiesSignInUsecase, HuggiesSocialSignInUsecase huggiesSocialSignInUsecase, LinkSocialAccountUsecase linkSocialAccountUsecase, AuthenticateObveFenUsecase authenticateObveFenUsecase, Repository<Account> accountRepository, Preference<Boolean> hasSignedInBefore, LocaleResolver localeResolver, Environment environment) {
        this.huggiesSignInUsecase = huggiesSignInUsecase;
        this.huggiesSocialSignInUsecase = huggiesSocialSignInUsecase;
        this.linkSocialAccountUsecase = linkSocialAccountUsecase;
        this.authenticateObveFenUsecase = authenticateObveFenUsecase;
        this.accountRepository = accountRepository;
        this.hasSignedInBefore = hasSignedInBefore;
        this.localeResolver = localeResolver;
        this.environment = environment;
    }

    /**
     * Links a social login. On success the linked account is returned, unless ObveFen
     * authentication fails, in which case the auth error replaces it.
     */
    public Observable<Result<Account>> link(final Credential credential) {
        final ConnectableObservable<Result<Account>> link = linkSocialAccountUsecase.link(credential).publish();
        // share() because linkSuccess is subscribed twice: once by flatMap to start authentication
        // and once by withLatestFrom to recover the account.
        final Observable<Result<Account>> linkSuccess = link.filter(Results.<Account>isSuccessful()).share();

        // authenticate on success
        final Observable<Result<Account>> success = linkSuccess.flatMap(new Func1<Result<Account>, Observable<Result<Void>>>() {
            @Override
            public Observable<Result<Void>> call(Result<Account> acctresult) {
                // Set hasSignedIn flag
                hasSignedInBefore.set(true);
                return authenticateObveFenUsecase.authenticate(true, true);
            }
        }).withLatestFrom(linkSuccess, new Func2<Result<Void>, Result<Account>, Result<Account>>() {
            @Override
            public Result<Account> call(Result<Void> loginResult, Result<Account> accountResult) {
                // For example, a linked account followed by a failed authentication emits an error
                // Result holding the auth error, not the account.
                if (loginResult.isError()) {
                    return Result.error(loginResult.error());
                }
                return accountResult;
            }
        });

        // Failed links reach the caller unchanged, and no authentication is attempted for them.
        final Observable<Result<Account>> failure = link
                .filter(Funcs.<Result<Account>>not(Results.<Account>isSuccessful()));

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<Account>> replayed = Observable.merge(success, failure).replay().autoConnect(0);
        // Connects only after both branches and the replay are subscribed, so the single link
        // result reaches all of them.
        link.connect();

        return replayed;
    }

    /**
     * Email sign-in. ObveFen authentication and the flag apply only to accounts that pass
     * Accounts.validate.
     */
    public Observable<Result<Account>> signIn(final Credential credential) {
        final ConnectableObservable<Result<Account>> signIn = huggiesSignInUsecase.signIn(credential).publish();
        // Shared for the same reason as in link(): flatMap and withLatestFrom each subscribe to
        // it.
        final Observable<Result<Account>> signInSuccess = signIn.filter(Results.<Account>isSuccessful()).share();

        // authenticate on success
        final Observable<Result<Account>> success = signInSuccess.flatMap(new Func1<Result<Account>, Observable<Result<Void>>>() {
            @Override
            public Observable<Result<Void>> call(Result<Account> acctresult) {
                if (Accounts.validate(acctresult.value())) {
                    // Set hasSignedIn flag
                    hasSignedInBefore.set(true);
                    return authenticateObveFenUsecase.authenticate(true, true);
                } else {
                    // Emitting an empty Result keeps the chain going, so withLatestFrom still
                    // pairs it with the account and the caller gets the sign-in value.
                    return Observable.just(Result.<Void>empty());
                }
            }
        }).withLatestFrom(signInSuccess, new Func2<Result<Void>, Result<Account>, Result<Account>>() {
            @Override
            public Result<Account> call(Result<Void> loginResult, Result<Account> accountResult) {
                if (loginResult.isError()) {
                    return Result.error(loginResult.error());
                }
                return accountResult;
            }
        });

        final Observable<Result<Account>> failure = signIn
                .filter(Funcs.<Result<Account>>not(Results.<Account>isSuccessful()));

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<Account>> replayed = Observable.merge(success, failure).replay().autoConnect(0);
        // Connected last so that every branch sees the single sign-in result.
        signIn.connect();

        return replayed;
    }

    /**
     * Social sign-in for a Gigya credential. Successes are split by socialStatus into an
     * authenticated branch and a pass-through branch, failures pass through untouched, and all
     * three are merged into one replaying stream.
     */
    public Observable<Result<SocialLoginResponse>> signIn(final GigyaCredential gigyaCredential) {
        final ConnectableObservable<Result<SocialLoginResponse>> signIn = huggiesSocialSignInUsecase.signIn(gigyaCredential).publish();
        final Observable<Result<SocialLoginResponse>> signInSuccess = signIn.filter(Results.<SocialLoginResponse>isSuccessful()).share();

        // Authenticate only users that already exist in the backend
        final Observable<Result<SocialLoginResponse>> authenticatedSucess = signInSuccess.filter(new Func1<Result<SocialLoginResponse>, Boolean>() {
            @Override
            public Boolean call(Result<SocialLoginResponse> result) {
                return (result.value().socialStatus() == SocialStatus.USER_FOUND_EXISTING);
            }
        }).share();

        // zip keeps each response paired with its own authentication outcome. A ObveFen error
        // replaces the response; otherwise the response is returned.
        final Observable<Result<SocialLoginResponse>> success = Observable.zip(authenticatedSucess,authenticatedSucess.flatMap(new Func1<Result<SocialLoginResponse>, Observable<Result<Void>>>() {
            @Override
            public Observable<Result<Void>> call(Result<SocialLoginResponse> result) {
              // Set hasSignedIn flag
              hasSignedInBefore.set(true);
              return authenticateObveFenUsecase.authenticate(true, true);
        }}), new Func2<Result<SocialLoginResponse>,Result<Void>,Result<SocialLoginResponse>>() {
            @Override
            public Result<SocialLoginResponse> call(Result<SocialLoginResponse> socialResult, Result<Void> obveFenResult) {

                if (obveFenResult.isError()) {
                    return Result.error(obveFenResult.error());
                }
                return socialResult;
            }
        });

        // Pass through results for users that are not existing yet, without authenticating
        final Observable<Result<SocialLoginResponse>> pender = signInSuccess.filter(new Func1<Result<SocialLoginResponse>, Boolean>() {
            @Override
            public Boolean call(Result<SocialLoginResponse> result) {
                return (result.value().socialStatus() != SocialStatus.USER_FOUND_EXISTING);
            }
        });

        // Whatever the inner use case reports as unsuccessful goes to the caller unchanged.
        final Observable<Result<SocialLoginResponse>> failure = signIn
                .filter(Funcs.<Result<SocialLoginResponse>>not(Results.<SocialLoginResponse>isSuccessful()));

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<SocialLoginResponse>> replayed = Observable.merge(success, pender, failure).replay().autoConnect(0);
        // Connects after all three branches and the replay are attached; because the filters are
        // complements, each response is routed to exactly one branch.
        signIn.connect();

        return replayed;

    }
}
