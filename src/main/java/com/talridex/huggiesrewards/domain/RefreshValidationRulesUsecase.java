/*
 * Downloads the format validation rules and, on success, saves them into a Preference, reporting
 * the outcome as a Result<Void>. As in RefreshAccountUsecase, one published HTTP result is split
 * into success and failure branches. Those are merged, replayed and started before refresh
 * returns.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;
import com.talridex.huggiesrewards.data.api.model.FormatValidatorResponse;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.retrofit.HttpResults;
import com.talridex.huggiesrewards.util.rx.Funcs;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;

public final class RefreshValidationRulesUsecase {

  /**
   * Preference that receives the validator on each successful refresh; on failure nothing is
   * written, so it keeps its previous value.
   */
  private final Preference<FormatValidator> validationRules;
  private final HuggiesService huggiesService;

  @Inject public RefreshValidationRulesUsecase(
      Preference<FormatValidator> validationRules, HuggiesService huggiesService) {
    this.validationRules = validationRules;
    this.huggiesService = huggiesService;
  }

  /**
   * The request runs inside this call, so the preference is updated on success even if the
   * returned Observable is never subscribed.
   */
  public Observable<Result<Void>> refresh() {

    // publish() makes both branches below share a single request instead of issuing one each.
    ConnectableObservable<retrofit2.adapter.rxjava.Result<FormatValidatorResponse>>
        validatorObservable = huggiesService.getFormatValidator().publish();

    Observable<Result<Void>> successResult = validatorObservable
        .filter(HttpResults.isSuccessful())
        .map(
            new Func1<retrofit2.adapter.rxjava.Result<FormatValidatorResponse>, FormatValidator>() {
              @Override public FormatValidator call(
                  retrofit2.adapter.rxjava.Result<FormatValidatorResponse> response) {
                // Only reached after the success filter; the stored value is the body's
                // validator(), not the whole response.
                return response.response().body().validator();
              }
            })
        .doOnNext(validationRules.asAction())
        .map(Results.<FormatValidator>toEmptyResult());

    // A failure is passed on as the Retrofit Result's own error(), or as an HttpException when the
    // server answered with a non-2xx status.
    Observable<Result<Void>> errorResult = validatorObservable
        .filter(Funcs.not(HttpResults.<FormatValidatorResponse>isSuccessful()))
        .map(new Func1<retrofit2.adapter.rxjava.Result<FormatValidatorResponse>, Result<Void>>() {
          @Override public Result<Void> call(
              retrofit2.adapter.rxjava.Result<FormatValidatorResponse> retrofitResult) {
            Throwable error = retrofitResult.isError() ? retrofitResult.error()
                : new retrofit2.adapter.rxjava.HttpException(retrofitResult.response());
            return Result.error(error);
          }
        });

    // Attached before connect(); replays the answer to a caller that subscribes after it.
    final Observable<Result<Void>> replayed = Observable.merge(successResult, errorResult).replay().autoConnect(0);
    // Triggers the request once the replay chain is already listening; each later subscriber gets
    // the same cached Result.
    validatorObservable.connect();

    return replayed;
  }
}
