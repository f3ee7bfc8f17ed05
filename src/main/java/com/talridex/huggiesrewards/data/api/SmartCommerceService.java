package com.talridex.huggiesrewards.data.api;

import com.talridex.huggiesrewards.data.api.model.SmartCommerceApiBody;
import com.talridex.huggiesrewards.data.api.model.SmartCommerceResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/** SmartCommerce retailer offers for a product, relative to the @SmartCommerce base URL. */
public interface SmartCommerceService {
  /**
   * The key goes out per call in the x-api-key header, so every caller has to pass it.
   */
  @POST("retailers")
  Observable<Result<SmartCommerceResponse>> getRetailers(@Header("x-api-key") String apiKey,
      @Body SmartCommerceApiBody body);
}
