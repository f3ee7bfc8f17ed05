/*
 * Fetches the account from the API with the stored client token. On success it stores a rebuilt
 * copy in the account repository and reports the outcome as a Result<Void>. The single HTTP result
 * is published and split into a success branch and a failure branch, which are merged and
 * replayed. The request is started inside refresh, before it returns. A null country in the
 * response is filled in from the LocaleResolver.
 */
package com.talridex.huggiesrewards.domain;

import androidx.annotation.CheckResult;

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

public final class RefreshAccountUsecase {

  /**
   * Preference holding the client token; it is read once per refresh call, so the token current at
   * that moment is the one sent.
   */
  private final Preference<String> clientToken;
  private final HuggiesService huggiesService;
  private final Repository<Account> accountRepository;
  private final HttpResultToThrowable httpResultToThrowable;
  private LocaleResolver localeResolver;

  public RefreshAccountUsecase(HuggiesService huggiesService,
      HttpResultToThrowable httpResultToThrowable,
      @ClientToken Preference<String> clientToken,
      Repository<Account> accountRepository, LocaleResolver localeResolver) {
    this.huggiesService = huggiesService;
    this.httpResultToThrowable = httpResultToThrowable;
    this.clientToken = clientToken;
    this.accountRepository = accountRepository;
    this.localeResolver = localeResolver;
  }

  /**
   * The request already starts inside this method, so ignoring the returned Observable still sends
   * it and, on success, still writes to the repository; only the outcome is lost.
   */
  @CheckResult
  public Observable<Result<Void>> refresh() {

    // publish() shares one subscription to the service call between the two filtered branches
    // below. The request is therefore made once, not once per branch.
    ConnectableObservable<retrofit2.adapter.rxjava.Result<AccountResponse>> refreshAccountObservable =
        huggiesService.getAccount(clientToken.get())
            .publish();

    Observable<Result<Void>> successfulUpdate =
        refreshAccountObservable.filter(HttpResults.isSuccessful())
            .map(new Func1<retrofit2.adapter.rxjava.Result<AccountResponse>, Account>() {
              @Override
              public Account call(
                  retrofit2.adapter.rxjava.Result<AccountResponse> accountResponseResult) {
                // Reached only by results that passed HttpResults.isSuccessful; the nested
                // accountData().account() is then rebuilt field by field.
                AccountResponse accountData = accountResponseResult.response().body();
                Account account = accountData.accountData().account();
                // Every field is copied unchanged except country, which goes through getCountry. A
                // field added to Account but not listed here would not be copied from the
                // response.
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
            })
            .doOnNext(accountRepository.asAction())
            .map(Results.toEmptyResult());

    // Results that fail the success filter are turned into a Throwable by httpResultToThrowable
    // and wrapped as an error Result; nothing is written to the repository on this path.
    Observable<Result<Void>> updateFail =
        refreshAccountObservable.filter(Funcs.not(HttpResults.isSuccessful()))
            .map(httpResultToThrowable)
            .map(Results.toErrorResult());

    // Attached before connect(); replays the answer to a caller that subscribes after it.
    final Observable<Result<Void>> replayed = Observable.merge(successfulUpdate, updateFail).replay().autoConnect(0);
    // Starts the request. Connecting before the merged chain was attached could let the single
    // response go by with no subscriber, leaving the caller with no Result at all.
    refreshAccountObservable.connect();

    // Every subscriber receives the same replayed Result without a new request; fetching again
    // takes another refresh call.
    return replayed;
  }

  /**
   * Returns the account's country, or the locale's country when the account has none.
   */
  private Country getCountry(Country refreshAccountCountry){
    // Example: a response whose country is null gives the stored account the resolver's
    // getlocaleCountry() value instead.
    if (refreshAccountCountry == null
        || refreshAccountCountry.equals("")){
      return localeResolver.getlocaleCountry();
    } else {
      return refreshAccountCountry;
    }
  }


}
