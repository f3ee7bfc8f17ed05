/*
 * Asks the Huggies service whether an email address is already registered and maps the answer to
 * an EmailAddressStatus. A successful HTTP response is classified by the error code in its body,
 * while any unsuccessful one is reported as an invalid address. Both branches produce value
 * Results, never error Results, so a caller always receives a status to act on.
 */
package com.talridex.huggiesrewards.domain.auth;

import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.model.EmailAddressStatus;
import com.talridex.huggiesrewards.data.api.model.EmailExistsResponse;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.retrofit.HttpResults;
import com.talridex.huggiesrewards.util.rx.Funcs;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;

public final class RegisterEmailExistsUsecase {

    /**
     * Body error codes that a successful response carries to signal the lookup outcome; they are
     * matched in the switch below.
     */
    private static final int EMAIL_ADDRESS_DOES_NOT_EXIST = 301;
    private static final int EMAIL_ADDRESS_ALREADY_EXISTS = 304;
    private static final int INVALID_EMAIL_ADDRESS_FORMAT = 402;
    private final HuggiesService huggiesService;

    @Inject
    public RegisterEmailExistsUsecase(HuggiesService huggiesService) {
        this.huggiesService = huggiesService;
    }

    /**
     * Issues one request per call and returns a replaying stream that delivers the status even to
     * a subscriber that arrives after the response.
     */
    public Observable<Result<EmailAddressStatus>> getEmailAddressExists(String emailAddress) {

        final ConnectableObservable<retrofit2.adapter.rxjava.Result<EmailExistsResponse>> emailExists = huggiesService.getEmailAddressExists(emailAddress).publish();
        final Observable<retrofit2.adapter.rxjava.Result<EmailExistsResponse>> emailExistsSuccess = emailExists.filter(HttpResults.isSuccessful()).share();

        final Observable<Result<EmailAddressStatus>> failure = emailExists
                .filter(Funcs.<retrofit2.adapter.rxjava.Result<EmailExistsResponse>>not(HttpResults.isSuccessful()))
                .map(new Func1<retrofit2.adapter.rxjava.Result<EmailExistsResponse>, EmailAddressStatus>() {
                    @Override
                    public EmailAddressStatus call(retrofit2.adapter.rxjava.Result<EmailExistsResponse> emailExistsResponseResult) {
                        // Every unsuccessful HTTP result, whatever the reason, maps to
                        // InvalidEmailAddress and is still wrapped as a value.
                        return EmailAddressStatus.InvalidEmailAddress;
                    }
                })
                .map(Results.<EmailAddressStatus>toValueResult());

        // routines on success
        final Observable<Result<EmailAddressStatus>> success = emailExistsSuccess
                .map(new Func1<retrofit2.adapter.rxjava.Result<EmailExistsResponse>, EmailAddressStatus>() {
                    @Override
                    public EmailAddressStatus call(retrofit2.adapter.rxjava.Result<EmailExistsResponse> emailExistsResponseResult) {

                        // For example, a body code of 304 yields EmailAddressExists, 301 yields
                        // NewEmailAddress, and any other code, such as 500, yields UnknownError.
                        switch (emailExistsResponseResult.response().body().error().code()) {
                            case EMAIL_ADDRESS_ALREADY_EXISTS:
                                return EmailAddressStatus.EmailAddressExists;
                            case EMAIL_ADDRESS_DOES_NOT_EXIST:
                                return EmailAddressStatus.NewEmailAddress;
                            default:
                                return EmailAddressStatus.UnknownError;

                        }

                    }
                })
                .map(Results.<EmailAddressStatus>toValueResult());

        // Attached before connect(); replays the answer to a caller that subscribes after it.
        final Observable<Result<EmailAddressStatus>> replayed = Observable.merge(success, failure).replay().autoConnect(0);
        // Connects after the replayed stream is attached, so the single response reaches both
        // branches.
        emailExists.connect();

        return replayed;

    }

}
