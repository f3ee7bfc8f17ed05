/*
 * Prepares an account for sending, then hands it to the social or the plain registration use case
 * and reshapes the result. After a successful registration, the ObveFen authentication outcome
 * decides what the caller sees; a failed registration is passed through untouched. The published
 * registration stream is connected only after every branch and the replaying result stream are
 * attached.
 */
package com.talridex.huggiesrewards.domain.auth;

import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.Country;
import com.talridex.huggiesrewards.data.api.model.Language;
import com.talridex.huggiesrewards.data.api.model.ObveFenLocale;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.rx.Funcs;

import java.util.Locale;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.observables.ConnectableObservable;

/**
 * Registers an account, normal or social, with the locale fields filled in. On success it
 * authenticates with ObveFen.
 */
public final class RegisterUsecase {
    private final LocaleResolver localeResolver;
    private final HuggiesRegisterUsecase huggiesRegisterUsecase;
    private final HuggiesSocialRegisterUsecase huggiesSocialRegisterUsecase;
    private final AuthenticateObveFenUsecase authenticateObveFenUsecase;

    public RegisterUsecase(LocaleResolver localeResolver, HuggiesRegisterUsecase huggiesRegisterUsecase, HuggiesSocialRegisterUsecase huggiesSocialRegisterUsecase, AuthenticateObveFenUsecase authenticateObveFenUsecase) {
        this.localeResolver = localeResolver;
        this.huggiesRegisterUsecase = huggiesRegisterUsecase;
        this.huggiesSocialRegisterUsecase = huggiesSocialRegisterUsecase;
        this.authenticateObveFenUsecase = authenticateObveFenUsecase;
    }

    public Observable<Result<Void>> register(Account account, boolean isSocialRegistration) {

        // The locale comes from the account's country, so both the language and the ObveFen
        // locale follow that country.
        final Locale userLocale = localeResolver.resolveLocale(account.country().isoString);

        Account localeAccount = account
                .toBuilder()
                .language(Language.from(userLocale))
                .obveFenLocale(ObveFenLocale.from(userLocale))
                .obveFenIpAddress("127.0.0.1")
                .build();

        // Canada is sent with its short country code
        if (localeAccount.country().equals(Country.CANADA)) {
            // This swap happens after the locale lookup above, which still resolved from the
            // original CANADA value.
            localeAccount = localeAccount.toBuilder().country(Country.CA).build();
        }

        Observable<Result<Void>> registerObservable;
        if (isSocialRegistration) {
            registerObservable = huggiesSocialRegisterUsecase.register(localeAccount);
        } else {
            registerObservable = huggiesRegisterUsecase.register(localeAccount);
        }

        // publish() keeps the registration from running until connect(), so the success and
        // failure branches share one attempt.
        final ConnectableObservable<Result<Void>> register = registerObservable.publish();

        // share() is needed because registerSuccess is subscribed twice inside zip, once directly
        // and once through the flatMap.
        final Observable<Result<Void>> registerSuccess = register
                .filter(Results.<Void>isSuccessful())
                .share();

        // authenticate on success
        final Observable<Result<Void>> success = Observable
                .zip(
                        registerSuccess,
                        registerSuccess.flatMap(new Func1<Result<Void>, Observable<Result<Void>>>() {
                            @Override
                            public Observable<Result<Void>> call(Result<Void> acct) {
                                return authenticateObveFenUsecase.authenticate(true, true);
                            }
                        }),
                        new Func2<Result<Void>, Result<Void>, Result<Void>>() {
                            @Override
                            public Result<Void> call(Result<Void> registerResult, Result<Void> authResult) {


                                if (authResult.isError()) {
                                    return Result.error(authResult.error());
                                }
                                return Result.empty();
                            }
                        }
                );

        // Failed registrations pass through as they are, carrying the error from the underlying
        // use case.
        final Observable<Result<Void>> failure = register
                .filter(Funcs.<Result<Void>>not(Results.<Void>isSuccessful()));

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<Void>> replayed = Observable.merge(success, failure).replay().autoConnect(0);
        // Connecting last means both branches and the replay are subscribed before the
        // registration emits.
        register.connect();

        return replayed;
    }
}
