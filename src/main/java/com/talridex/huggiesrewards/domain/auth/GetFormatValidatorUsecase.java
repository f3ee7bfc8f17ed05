/*
 * Fetches the format validator from HuggiesService and unwraps it. A failed or non-2xx result
 * becomes a stream error rather than a Result value. The mapped service observable is returned as
 * is, without publish() or replay().
 */
package com.talridex.huggiesrewards.domain.auth;

import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;
import com.talridex.huggiesrewards.data.api.model.FormatValidatorResponse;
import com.talridex.huggiesrewards.util.retrofit.HttpResults;

import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

public final class GetFormatValidatorUsecase {

    private final HuggiesService huggiesService;

    public GetFormatValidatorUsecase(HuggiesService huggiesService) {
        this.huggiesService = huggiesService;
    }

    /**
     * Only a 2xx result is read through response().body() to reach the validator.
     */
    public Observable<FormatValidator> getFormatValidator() {
        return huggiesService.getFormatValidator().map(new Func1<Result<FormatValidatorResponse>, FormatValidator>() {
            @Override
            public FormatValidator call(Result<FormatValidatorResponse> response) {
                // isSuccessful() is called directly as a predicate instead of being used in
                // filter(), so failures are not dropped; they are thrown below and end the stream
                // with onError.
                if (HttpResults.<FormatValidatorResponse>isSuccessful().call(response)) {
                    return response.response().body().validator();
                }
                // A failed request or a non-2xx answer ends the stream with its own error.
                throw Exceptions.propagate(response.isError() ? response.error() : new HttpException(response.response()));
            }
        });
    }
}
