package com.talridex.huggiesrewards.domain.auth;

import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;
import com.talridex.huggiesrewards.data.api.model.FormatValidatorResponse;

import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.functions.Func1;

public final class GetFormatValidatorUsecase {

    private final HuggiesService huggiesService;

    public GetFormatValidatorUsecase(HuggiesService huggiesService) {
        this.huggiesService = huggiesService;
    }

    /**
     * No success filter is applied here, so every Retrofit result is read through
     * response().body() to reach the validator.
     */
    public Observable<FormatValidator> getFormatValidator() {
        return huggiesService.getFormatValidator().map(new Func1<Result<FormatValidatorResponse>, FormatValidator>() {
            @Override
            public FormatValidator call(Result<FormatValidatorResponse> response) {
                return response.response().body().validator();
            }
        });
    }
}
