package com.talridex.huggiesrewards.data.api;

import com.talridex.huggiesrewards.data.api.model.SiteCoreEmailResponse;
import com.talridex.huggiesrewards.data.api.model.SitecoreResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The Sitecore content site: the product catalogue and the app's settings items. Paths are
 * relative to the @Sitecore base URL.
 */
public interface SitecoreService {
  /** locale is lower-case "language-country", for example "en-us". */
  @GET("products")
  Observable<Result<SitecoreResponse>> getProducts(@Query("sc_lang") String locale);

  /**
   * Each call emits a Result, so HTTP errors and I/O failures arrive as values, not as onError.
   * All four settings reads share the SiteCoreEmailResponse body type.
   */
  @GET("settings/email-verify")
  Observable<Result<SiteCoreEmailResponse>> getEditEmailVerifyFlag();

  @GET("settings/hmby")
  Observable<Result<SiteCoreEmailResponse>> getHMBYEnabledFlag();

  @GET("settings/app-update")
  Observable<Result<SiteCoreEmailResponse>> getAppforceUpdateStatus();

  @GET("settings/rewards-tracker")
  Observable<Result<SiteCoreEmailResponse>> getTrackerValues();
}
