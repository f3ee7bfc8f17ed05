/*
 * Turns a Retrofit RxJava Result into the Throwable it stands for. A failed request passes its own
 * error through. A non-2xx response has its error body parsed into an ErrorResponse and wrapped in
 * a HuggiesException. A successful response yields null. The error-body converter is looked up
 * once from the Retrofit instance and reused on every call.
 */
package com.talridex.huggiesrewards.util.retrofit;

import androidx.annotation.Nullable;

import com.talridex.huggiesrewards.data.api.HuggiesException;
import com.talridex.huggiesrewards.data.api.model.ErrorResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.Result;

import rx.functions.Func1;

import timber.log.Timber;

public final class HttpResultToThrowable implements Func1<Result, Throwable> {
  private final Converter<ResponseBody, ErrorResponse> errorConverter;

  public HttpResultToThrowable(Retrofit retrofit) {
    // No annotations are passed, so the converter is chosen by the ErrorResponse type alone.
    errorConverter = retrofit.responseBodyConverter(ErrorResponse.class, new Annotation[0]);
  }

  @Nullable @Override public Throwable call(Result result) {

    Timber.e("@@ response", result.isError() + " : " + result.response()+ "\n"+ result);
    if (result.isError()) {
      // There is no response when the request itself failed
      Timber.e("@@",result.isError() + " : " + result.error());
      return result.error();
    } else if (!result.response().isSuccessful()) {
      try {
        com.talridex.huggiesrewards.data.api.model.Error error =
            errorConverter.convert(result.response().errorBody()).error();
        return new HuggiesException(error);
      } catch (IOException e) {
        // An unreadable error body is not thrown: the IOException is returned as the result
        // instead.
        return e;
      }
    } else {
      return null;
    }
  }
}
