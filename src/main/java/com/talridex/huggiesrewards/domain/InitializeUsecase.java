/*
 * Runs the startup sequence and reduces it to one Result. initialize() reads the client token
 * once. When a token is present it calls initializeWithAccount, which marks the user as having
 * signed in, refreshes the account and, on success, authenticates ObveFen. When no token is
 * present it only calls startObveFenUsecase.restart(). The validation-rules refresh runs in both
 * cases and is zipped with that branch, and an initialization error is reported ahead of a
 * validation error.
 */
package com.talridex.huggiesrewards.domain;

import android.util.Log;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.domain.auth.AuthenticateObveFenUsecase;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.rx.Funcs;
import com.obvefen.api.ObveFen;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.observables.ConnectableObservable;

/**
 * Starts the app session. Validation rules are always refreshed. With a stored client token it
 * also refreshes the account and authenticates with ObveFen; without one it restarts ObveFen.
 */
public final class InitializeUsecase {
    private final RefreshValidationRulesUsecase refreshValidationRulesUsecase;
    private final RefreshAccountUsecase refreshAccountUsecase;
    private final StartObveFenUsecase startObveFenUsecase;
    private final AuthenticateObveFenUsecase authenticateObveFenUsecase;
    private final LogOutUsecase logOutUsecase;
    private final Preference<String> clientToken;
    /**
     * Set to true whenever the token-holding branch is taken, before the account refresh has
     * produced any result.
     */
    private final Preference<Boolean> hasSignedInBefore;

    public InitializeUsecase(RefreshValidationRulesUsecase refreshValidationRulesUsecase,
                             RefreshAccountUsecase refreshAccountUsecase,
                             StartObveFenUsecase startObveFenUsecase,
                             AuthenticateObveFenUsecase authenticateObveFenUsecase,
                             LogOutUsecase logOutUsecase, Preference<String> clientToken,
                             Preference<Boolean> hasSignedInBefore) {
        this.refreshValidationRulesUsecase = refreshValidationRulesUsecase;
        this.refreshAccountUsecase = refreshAccountUsecase;
        this.startObveFenUsecase = startObveFenUsecase;
        this.authenticateObveFenUsecase = authenticateObveFenUsecase;
        this.logOutUsecase = logOutUsecase;
        this.clientToken = clientToken;
        this.hasSignedInBefore = hasSignedInBefore;
    }

    /**
     * The account refresh is published so that the success and error branches below share a single
     * subscription to refresh() instead of subscribing to it twice.
     */
    private Observable<Result<Void>> initializeWithAccount() {
        // Written as soon as this method is called, so the flag stays set even if the refresh then
        // fails.
        hasSignedInBefore.set(true);
        final ConnectableObservable<Result<Void>> refreshResult =
                refreshAccountUsecase.refresh().publish();

        // ObveFen is authenticated only after a successful refresh, passing the current
        // push-notification setting from its message manager. The trailing filter drops
        // unsuccessful authentication results, so nothing is emitted for them.
        final Observable<Result<Void>> successResult = refreshResult.filter(Results.isSuccessful())
                .flatMap(new Func1<Result<Void>, Observable<Result<Void>>>() {
                    @Override
                    public Observable<Result<Void>> call(Result<Void> result) {
                        return authenticateObveFenUsecase.authenticate(true,
                                ObveFen.getInstance().getMessageManager().isPushNotificationEnabled());
                    }
                })
                .filter(Results.isSuccessful());

        // A failed refresh is passed through unchanged as the initialization result, and no
        // authentication is attempted for it.
        final Observable<Result<Void>> initializationError = refreshResult
                .filter(Funcs.not(Results.isSuccessful()));

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<Void>> replayed = Observable.merge(successResult, initializationError).replay().autoConnect(0);
        // Connecting starts the shared refresh. It must come after replayed is set up, so that
        // neither branch misses the refresh result.
        refreshResult.connect();
        return replayed;
    }

    public Observable<Result<Void>> initialize() {
        Log.e("@@##", "clientToken." + clientToken.isSet());
        // The token is checked once per call. For example, with no stored token the account is
        // never refreshed and ObveFen is restarted instead.
        final Observable<Result<Void>> initializationResults = clientToken.isSet()
                ? initializeWithAccount()
                : startObveFenUsecase.restart();

        // zip pairs the first result of each stream. When authentication fails,
        // initializeWithAccount emits nothing, so zip has no pair and this method produces no
        // Result at all.
        return Observable.zip(refreshValidationRulesUsecase.refresh(), initializationResults,
                new Func2<Result<Void>, Result<Void>, Result<Void>>() {
                    @Override
                    public Result<Void> call(Result<Void> validationResult,
                                             Result<Void> initializationResult) {
                        // Initialization failures take precedence. If both the account refresh and
                        // the validation refresh fail, the caller sees only the initialization
                        // error.
                        if (initializationResult.isError()) {
                            Log.e("@@##", "InitialisationError");
                            return initializationResult;
                        } else if (validationResult.isError()) {
                            Log.e("@@##", "ValidationError");
                            return validationResult;
                        }
                        // Both steps succeeded, and success here carries no value, so an empty
                        // Result is returned.
                        return Result.empty();
                    }
                });
    }
}
