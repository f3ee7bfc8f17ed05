package com.talridex.huggiesrewards.data.api;

import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.AccountResponse;
import com.talridex.huggiesrewards.data.api.model.Credential;
import com.talridex.huggiesrewards.data.api.model.EmailExistsResponse;
import com.talridex.huggiesrewards.data.api.model.EmailUpdateApiBody;
import com.talridex.huggiesrewards.data.api.model.EmailUpdateResponse;
import com.talridex.huggiesrewards.data.api.model.FormatValidatorResponse;
import com.talridex.huggiesrewards.data.api.model.GigyaCredential;
import com.talridex.huggiesrewards.data.api.model.SocialLoginResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The Huggies account API. Paths are relative to the @Api base URL. The session travels in the
 * CLIENT_TOKEN and REGISTRATION_TOKEN headers, the same names the server answers them under.
 */
public interface HuggiesService {
  /**
   * Every call returns a Result, so HTTP error statuses and network failures arrive as values,
   * never as onError. Nothing is sent until subscription, and each subscription sends a new
   * request.
   */
  @POST("login")
  Observable<Result<AccountResponse>> login(@Body Credential credential);

  @POST("social-login")
  Observable<Result<SocialLoginResponse>> socialLogin(@Body GigyaCredential gigyaCredential);

  /**
   * The email goes in the URL query, which Retrofit encodes, not in the body.
   */
  @POST("social-login/confirm-email")
  Observable<Result<SocialLoginResponse>> confirmEmail(
      @Header("REGISTRATION_TOKEN") String registrationToken,
      @Query("EmailAddress") String emailAddress);

  @POST("register")
  Observable<Result<AccountResponse>> register(@Body Account account);

  @POST("social-register")
  Observable<Result<AccountResponse>> socialRegister(
      @Header("REGISTRATION_TOKEN") String registrationToken, @Body Account data);

  @POST("link-account")
  Observable<Result<AccountResponse>> linkAccount(
      @Header("REGISTRATION_TOKEN") String registrationToken, @Body Credential credential);

  /**
   * If the token is null, Retrofit leaves the header out instead of sending it empty.
   */
  @GET("account")
  Observable<Result<AccountResponse>> getAccount(@Header("CLIENT_TOKEN") String clientToken);

  @PUT("account")
  Observable<Result<AccountResponse>> updateAccount(@Header("CLIENT_TOKEN") String clientToken,
      @Body Account account);

  /**
   * Cancel and resend take the same body type and header. Only the path differs.
   */
  @PUT("account/email-update/cancel")
  Observable<Result<EmailUpdateResponse>> cancelEmailUpdate(
      @Header("CLIENT_TOKEN") String clientToken, @Body EmailUpdateApiBody body);

  @PUT("account/email-update/resend")
  Observable<Result<EmailUpdateResponse>> resendEmailUpdateVerify(
      @Header("CLIENT_TOKEN") String clientToken, @Body EmailUpdateApiBody body);

  /**
   * Takes no session header, so it can be called before sign-in.
   */
  @GET("validation-rules")
  Observable<Result<FormatValidatorResponse>> getFormatValidator();

  /**
   * Needs no session either. The address is URL-encoded as a query parameter.
   */
  @GET("email-exists")
  Observable<Result<EmailExistsResponse>> getEmailAddressExists(
      @Query("EmailAddress") String emailAddress);
}
