package com.talridex.huggiesrewards.data.api;

import com.talridex.huggiesrewards.data.api.model.ChannelAdvisorResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/** ChannelAdvisor retailers for a product, relative to the @ChannelAdvisor base URL. */
public interface ChannelAdvisorService {
  /** stockKeepingUnit is the product's UPC or model code. */
  @GET("retailers")
  Observable<Result<ChannelAdvisorResponse>> getRetailers(@Query("sku") String stockKeepingUnit,
      @Query("api_key") String apiKey);
}
