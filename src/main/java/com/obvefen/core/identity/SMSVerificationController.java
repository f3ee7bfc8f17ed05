/*
 * Sends SMS verification requests to the backend and reports the parsed outcome to a listener.
 * sendSMSVerificationMessage, checkSMSVerificationCode and fetchSMSVerification each check their
 * input first. On bad input they return a validation error straight away; otherwise they queue a
 * request tagged with an SMS_Verification_KINDS value and return null. The overridden baseURL
 * picks the endpoint from that tag. The overridden onComplete parses the JSON reply, builds an
 * SMSVerification with CoreSMSVerification.make and calls the listener method matching the tag;
 * error replies are turned into an ObveFenError through SMSErrors. The listener held in
 * _managerListener must implement FromSMSVerificationController.
 */
package com.obvefen.core.identity;

import android.content.Context;
import android.util.Log;
import android.util.Patterns;

import com.obvefen.R;
import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.api.identity.data.SMSVerification;
import com.obvefen.core.Session;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.identity.data.CoreSMSVerification;
import com.obvefen.core.identity.data.SendCodeRequest;
import com.obvefen.core.identity.data.VerificationCode;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class is responsible for interacting with the backend API.<br>
 * All API calls are setup in this class and the responses here as well.
 */
public class SMSVerificationController extends ApiController {

    /* Constants */
    private static final String TAG = "ObveFen.SMSCtrlr";

    /* Variables */
    private Context _sessionContext;
    /**
     * Used only by fetchSMSVerification to check that a user is signed in; the other two requests
     * send without that check.
     */
    private ObveFen session;


    /**
     * Both the session context and the ObveFen instance are read once here, so the Session and
     * ObveFen singletons must already exist when this controller is built.
     */
    public SMSVerificationController(ControllerListener managerListener) {
        super(managerListener);

        this._sessionContext = Session.getSession().getApplicationContext();
        this.session = ObveFen.getInstance();
    }


    /**
     * Every request carries one of these tags, so baseURL and onComplete can tell which call a
     * response belongs to.
     */
    public enum SMS_Verification_KINDS implements RequestProcessor.RequestTag {
        SEND_MESSAGE,
        VERIFY_CODE,
        FETCH_STATUS
    }

    /**
     * _managerListener must hold an implementation of this interface, because onComplete and
     * onRequestFailed cast to it outside any try block.
     */
    public interface FromSMSVerificationController extends ControllerListener {
        void onSMSVerificationMessageSent(SMSVerification status);

        void onSMSVerificationCodeChecked(SMSVerification status);

        void onSMSVerificationFetched(SMSVerification status);
    }

    @Override
    public void baseURL(RequestBuilder builder, Map args) {
        // Only VERIFY_CODE gets its own path. SEND_MESSAGE (POST) and FETCH_STATUS (GET) share the
        // base sms path and differ only by HTTP method, and any other tag falls to that base path
        // too.
        if (builder.getTag().equals(SMS_Verification_KINDS.VERIFY_CODE)) {
            builder.setUrl(":host/api/v1/apps/:appid/verifications/sms/verifycode");
        } else {
            builder.setUrl(":host/api/v1/apps/:appid/verifications/sms");
        }
    }

    /**
     * A null or empty code is rejected with no request sent; otherwise the outcome reaches the
     * listener through onComplete as onSMSVerificationCodeChecked or onFailure.
     */
    public ObveFenError checkSMSVerificationCode(String code) {

        // Only empty is rejected, so a whitespace-only code such as " " is still sent.
        if (code == null || code.isEmpty()) {
            Log.e(TAG, "Failed! Please make sure to provide a verification code.");
            return new ObveFenError(ObveFenError.Type.ValidationError, "code_not_present", _sessionContext.getString(R.string.code_not_present));
        }

        HttpRequestBuilder builder = new HttpRequestBuilder(HttpClient.Method.POST);
        builder.body(new VerificationCode(code));

        this.postHttp(SMS_Verification_KINDS.VERIFY_CODE, builder.build());

        return null;
    }

    // Fetch SMSVerification status
    public ObveFenError fetchSMSVerification() {
        if (!session.getUser().isLoggedIn()) {
            Log.e(TAG, "Failed! Please make sure a user is signed in.");
            return new ObveFenError(ObveFenError.Type.ValidationError, "no_user", _sessionContext.getString(R.string.no_user));
        }

        // GET with no body; the FETCH_STATUS tag maps to the base sms URL in baseURL.
        HttpRequestBuilder builder = new HttpRequestBuilder(HttpClient.Method.GET);
        this.getHttp(SMS_Verification_KINDS.FETCH_STATUS, builder.build());

        return null;
    }

    @Override
    public void onComplete(RequestProcessor.RequestTag tag, HttpRequest request, HttpResponse response) {

        // With no listener attached the response is dropped unparsed, since nobody could receive
        // the result.
        FromSMSVerificationController listener = null;
        if (_managerListener != null && _managerListener.get() != null) {
            listener = (FromSMSVerificationController) _managerListener.get();
        }
        if (listener == null) {
            return;
        }

        try {

            // Gson returns null for empty content, which the next check reports as malformed;
            // invalid JSON throws instead and lands in the catch below.
            @SuppressWarnings("unchecked")
            Map<String, Object> responseMap = _gson.fromJson(response.getContent(), Map.class);
            if (responseMap == null) {
                listener.onFailure(new ObveFenError(String.format(Locale.getDefault(), "Malformed Json returned: [%s]", response.getContent()), response));
                return;
            }
            ApiResponse apiResponse = new ApiResponse(responseMap);
            if (apiResponse.checkStatus()) {
                SMSVerification verificationStatus = null;

                // All three tags build the result the same way and differ only in the callback; a
                // null from make is reported with the raw body in the message.
                if (tag == SMS_Verification_KINDS.SEND_MESSAGE) {

                    verificationStatus = CoreSMSVerification.make(responseMap);

                    if (verificationStatus != null) {
                        listener.onSMSVerificationMessageSent(verificationStatus);
                        return;
                    } else {
                        listener.onFailure(new ObveFenError(String.format("Didn't get a Result: %s", response.getContent()), response));
                        return;
                    }

                } else if (tag == SMS_Verification_KINDS.VERIFY_CODE) {

                    verificationStatus = CoreSMSVerification.make(responseMap);

                    if (verificationStatus != null) {
                        listener.onSMSVerificationCodeChecked(verificationStatus);
                        return;
                    } else {
                        listener.onFailure(new ObveFenError(String.format("Didn't get a Result: %s", response.getContent()), response));
                        return;
                    }

                } else if (tag == SMS_Verification_KINDS.FETCH_STATUS) {

                    verificationStatus = CoreSMSVerification.make(responseMap);

                    if (verificationStatus != null) {
                        listener.onSMSVerificationFetched(verificationStatus);
                        return;
                    } else {
                        listener.onFailure(new ObveFenError(String.format(Locale.US, "Didn't get a Result: [%s]", response.getContent()), response));
                        return;
                    }
                } else {
                    listener.onFailure(new ObveFenError(String.format("Didn't get a Result: %s", response.getContent()), response));
                    return;
                }

            } else {
                // The code and message come from the errors map via SMSErrors, but the raw payload
                // passed on is the whole response from apiResponse.getRaw().
                SMSErrors smsError = new SMSErrors(apiResponse.error, apiResponse.errors);
                listener.onFailure(new ObveFenError(ObveFenError.Type.ServerError, smsError.getCode(), smsError.getMessage(), apiResponse.getRaw(), response));
                return;
            }

        } catch (Exception e) {
            // Also catches ClassCastException from the String and Map casts in SMSErrors when the
            // server sends other JSON types.
            listener.onFailure(new ObveFenError("SMS Verification Response Failed", e));
            return;
        }
    }

    @Override
    public void onRequestFailed(ObveFenError error) {
        FromSMSVerificationController listener = null;
        if (_managerListener != null && _managerListener.get() != null) {
            listener = (FromSMSVerificationController) _managerListener.get();
        }
        if (listener != null) {
            listener.onFailure(error);
        }
    }

    public ObveFenError sendSMSVerificationMessage(String phoneNumber) {

        // Patterns.PHONE decides validity here, so for example "abc" or null is rejected locally
        // before any request.
        if (phoneNumber == null || !Patterns.PHONE.matcher(phoneNumber).matches()) {
            Log.e(TAG, "Failed! Please make sure to provide a valid phone number.");
            return new ObveFenError(ObveFenError.Type.ValidationError, "phone_number_invalid", _sessionContext.getString(R.string.phone_number_invalid));
        }

        HttpRequestBuilder builder = new HttpRequestBuilder(HttpClient.Method.POST);
        builder.body(new SendCodeRequest(phoneNumber));
        this.postHttp(SMS_Verification_KINDS.SEND_MESSAGE, builder.build());

        return null;
    }

    /**
     * Turns the error and errors maps of a failed reply into a code string and a human-readable
     * message.
     */
    static class SMSErrors {
        private final Map<String, Object> error;
        private final Map<String, Object> errors;

        public SMSErrors(Map<String, Object> error, Map<String, Object> errors) {
            this.error = error;
            this.errors = errors;
        }

        /**
         * Reads only errors.code; the error map is never consulted here, and a missing code yields
         * "Unknown code".
         */
        public String getCode() {
            if (this.errors != null && this.errors.get("code") != null) {
                return (String)this.errors.get("code");
            } else {
                return "Unknown code";
            }
        }

        @SuppressWarnings("unchecked")
        public String getMessage() {
            // Lookup order is errors.message, then errors.user.base, then
            // errors.verification.code; the first one present wins.
            if (this.errors != null) {
                if (this.errors.get("message") != null) {
                    return (String) this.errors.get("message");
                } else if (this.errors.get("user") != null) {
                    if (((Map)this.errors.get("user")).get("base") != null) {
                        return (String) ((Map)this.errors.get("user")).get("base");
                    }
                    // Once a user entry exists, the verification entry is never checked, even if
                    // user has no base.
                    return "UNKNOWN issue";
                } else if (this.errors.get("verification") != null && ((Map)this.errors.get("verification")).get( "code" ) != null) {
                    String msgStr = "";
                    Object msgObj = ((Map)this.errors.get("verification")).get( "code" );
                    if (msgObj instanceof String) {
                        msgStr = (String)msgObj;
                    } else if (msgObj instanceof List) {
                        // A list is joined with ", ", e.g. ["too short","expired"]: the first pass
                        // gives "too short", the second "too short, expired". A value of any other
                        // type gives "".
                        for (String msg : (List<String>)msgObj) {
                            msgStr += msgStr.length() > 0 ? ", "+msg : msg;
                        }
                    }

                    return msgStr;

                } else {
                    return "UNKNOWN issue";
                }
            } else {
                return "UNKNOWN issue";
            }
        }

        /**
         * Prefers errors and falls back to error when errors is null.
         */
        public Map<String, Object> getRaw() {
            return errors != null ? errors : error;
        }
    }
}
