/*
 * Sends account updates and email-change requests to HuggiesService, authorized with the stored
 * client token, and turns each HTTP result into the app's Result type. Each method publishes its
 * one service call and splits it into a 2xx branch and a failed branch. It then merges the two,
 * replays the merged stream and connects at once, so the request starts inside the method rather
 * than on the caller's subscribe. The email methods report outcomes as numbers inside value
 * Results. update() stores the server's copy of the account and re-authenticates ObveFen, so its
 * caller receives the ObveFen result.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.auth.ClientToken;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.AccountResponse;
import com.talridex.huggiesrewards.data.api.model.Child;
import com.talridex.huggiesrewards.data.api.model.EmailUpdateApiBody;
import com.talridex.huggiesrewards.data.api.model.EmailUpdateResponse;
import com.talridex.huggiesrewards.data.api.model.Language;
import com.talridex.huggiesrewards.data.api.model.Operation;
import com.talridex.huggiesrewards.data.api.model.ObveFenLocale;
import com.talridex.huggiesrewards.domain.auth.AuthenticateObveFenUsecase;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;
import com.talridex.huggiesrewards.util.retrofit.HttpResults;
import com.talridex.huggiesrewards.util.rx.Funcs;
import com.obvefen.api.ObveFen;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;

public final class UpdateAccountUsecase {

    private final LocaleResolver localeResolver;
    private final HuggiesService huggiesService;
    private final HttpResultToThrowable httpResultToThrowable;
    /**
     * Client token preference. It is read with get() each time a method runs and passed as the
     * first service argument.
     */
    private final Preference<String> clientToken;
    /**
     * Holds the signed-in account. The email methods read its id, and update() overwrites it with
     * the server's reply.
     */
    private final Repository<Account> accountRepository;
    private final AuthenticateObveFenUsecase authenticateObveFenUsecase;

    public UpdateAccountUsecase(LocaleResolver localeResolver,
                                HuggiesService huggiesService,
                                HttpResultToThrowable httpResultToThrowable,
                                @ClientToken Preference<String> clientToken,
                                Repository<Account> accountRepository,
                                AuthenticateObveFenUsecase authenticateObveFenUsecase) {
        this.localeResolver = localeResolver;
        this.huggiesService = huggiesService;
        this.httpResultToThrowable = httpResultToThrowable;
        this.clientToken = clientToken;
        this.accountRepository = accountRepository;
        this.authenticateObveFenUsecase = authenticateObveFenUsecase;
    }

    /**
     * Emits one number per response. If the body carries error information, its code is emitted; 1
     * means isSuccess is "true", and 0 covers anything else. A non-2xx response and a transport
     * failure also give 0. These cases still arrive as value results, not error results, so callers
     * must read the number itself.
     */
    public Observable<Result<Integer>> cancelEmailUpdate() {
        // The id comes from the repository rather than from an argument, so an account must
        // already be stored. The second body field is the literal "true".
        final EmailUpdateApiBody putBody = new EmailUpdateApiBody(accountRepository.get().id(), "true");
        // publish() lets the success and failure filters below share one request instead of each
        // subscription sending its own.
        final ConnectableObservable<retrofit2.adapter.rxjava.Result<EmailUpdateResponse>> cancelEmailUpdatePublish = huggiesService.cancelEmailUpdate(clientToken.get(), putBody).publish();
        final Observable<Result<Integer>> success = cancelEmailUpdatePublish.filter(HttpResults.isSuccessful())
                .map(new Func1<retrofit2.adapter.rxjava.Result<EmailUpdateResponse>, Integer>() {
                    @Override
                    public Integer call(retrofit2.adapter.rxjava.Result<EmailUpdateResponse> result) {
                        // Error information is checked before isSuccess. A body with error code 5
                        // and isSuccess "true" therefore emits 5, not 1.
                        if (result.response().body().errorInformation() != null) {
                            return result.response().body().errorInformation().code();
                        } else if (result.response().body().isSuccess().equals("true")) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                })
                .map(Results.<Integer>toValueResult());

        // Only results that are not successful reach this branch: a non-2xx response, or none.
        final Observable<Result<Integer>> error = cancelEmailUpdatePublish.filter(Funcs.not(HttpResults.<EmailUpdateResponse>isSuccessful())).map(new Func1<retrofit2.adapter.rxjava.Result<EmailUpdateResponse>, Integer>() {
            @Override
            public Integer call(retrofit2.adapter.rxjava.Result<EmailUpdateResponse> result) {
                return 0;
            }
        }).map(Results.<Integer>toValueResult());

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<Integer>> replayed = Observable.merge(success, error).replay().autoConnect(0);
        // Connecting here starts the request even if the caller never subscribes to the returned
        // stream.
        cancelEmailUpdatePublish.connect();
        return replayed;
    }

    public Observable<Result<Integer>> resendEmailVerify(String newEmail) {
        // Same flow as cancelEmailUpdate(), with two differences: the second body field carries
        // the new address instead of "true", and the resend endpoint is called.
        final EmailUpdateApiBody putBody = new EmailUpdateApiBody(accountRepository.get().id(), newEmail);
        final ConnectableObservable<retrofit2.adapter.rxjava.Result<EmailUpdateResponse>> resendVerifyEmailPublish = huggiesService.resendEmailUpdateVerify(clientToken.get(), putBody).publish();
        final Observable<Result<Integer>> success = resendVerifyEmailPublish.filter(HttpResults.isSuccessful())
                .map(new Func1<retrofit2.adapter.rxjava.Result<EmailUpdateResponse>, Integer>() {
                    @Override
                    public Integer call(retrofit2.adapter.rxjava.Result<EmailUpdateResponse> result) {
                        // Same mapping as cancelEmailUpdate(): the error code if one is present,
                        // else 1 when isSuccess is "true" and 0 otherwise.
                        if (result.response().body().errorInformation() != null) {
                            return result.response().body().errorInformation().code();
                        } else if (result.response().body().isSuccess().equals("true")) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                })
                .map(Results.<Integer>toValueResult());

        // A non-2xx answer or a failed request is reported as the value 0 inside a value Result.
        // Callers therefore see the same 0 for both cases and get no error Result.
        final Observable<Result<Integer>> error = resendVerifyEmailPublish.filter(Funcs.not(HttpResults.<EmailUpdateResponse>isSuccessful())).map(new Func1<retrofit2.adapter.rxjava.Result<EmailUpdateResponse>, Integer>() {
            @Override
            public Integer call(retrofit2.adapter.rxjava.Result<EmailUpdateResponse> result) {
                return 0;
            }
        }).map(Results.<Integer>toValueResult());

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<Integer>> replayed = Observable.merge(success, error).replay().autoConnect(0);
        // Starts the request at once; the replayed stream keeps the single answer for a later
        // subscriber.
        resendVerifyEmailPublish.connect();
        return replayed;
    }

    public Observable<Result<Void>> update(Account account) {

        // Only children whose operation is something other than NONE are sent. Unchanged children
        // are left out of the body, and an account with none sends an empty list.
        List<Child> childList = new ArrayList<Child>();
        for (Child child : account.children()) {
            if (child.operation() != Operation.NONE) {
                childList.add(child);
            }
        }

        // Language and ObveFen locale come from the account's own country, not from the device.
        Locale locale = localeResolver.resolveLocale(account.country().isoString);

        // account is rebound to a new build. The request therefore carries the filtered children
        // plus a language and an ObveFen locale derived from the account's country.
        account = account.toBuilder().children(childList)
                .language(Language.from(locale))
                .obveFenLocale(ObveFenLocale.from(locale))
                .obveFenIpAddress("127.0.0.1").build();

        // Published so the success and failure branches share one update request.
        ConnectableObservable<retrofit2.adapter.rxjava.Result<AccountResponse>> updateAccountPublish =
                huggiesService.updateAccount(clientToken.get(), account).publish();

        // On success the server's account replaces the stored one before ObveFen
        // re-authenticates. That order matters because authenticate reads the ObveFen token from
        // the repository.
        Observable<Result<Void>> success =
                updateAccountPublish.filter(HttpResults.isSuccessful())
                        .map(new Func1<retrofit2.adapter.rxjava.Result<AccountResponse>, Account>() {
                            @Override
                            public Account call(retrofit2.adapter.rxjava.Result<AccountResponse> result) {
                                // The account from the server's body, not the one that was sent,
                                // is stored and passed on.
                                return result.response().body().accountData().account();
                            }
                        })
                        .doOnNext(accountRepository.asAction())
                        .flatMap(new Func1<Account, Observable<Result<Void>>>() {
                            @Override
                            public Observable<Result<Void>> call(Account account) {
                                // Restarts ObveFen and passes in the current push setting, so
                                // authenticate sets it back to the same value.
                                return authenticateObveFenUsecase.authenticate
                                        (true, ObveFen.getInstance().getMessageManager().isPushNotificationEnabled());
                            }
                        });

        // A failed update becomes an error Result holding the throwable from
        // httpResultToThrowable. This branch writes nothing to the repository and makes no ObveFen
        // call.
        Observable<Result<Void>> error = updateAccountPublish
                .filter(Funcs.not(HttpResults.<AccountResponse>isSuccessful()))
                .map(httpResultToThrowable)
                .map(Results.<Void>toErrorResult());

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<Void>> replayed = Observable.merge(success, error).replay().autoConnect(0);
        // Starts the request. Because success flatMaps into authenticate(), the returned stream
        // carries the ObveFen result, which can arrive after the HTTP answer.
        updateAccountPublish.connect();

        return replayed;
    }
}
