/*
 * Stand-in for the Gigya Android SDK 2.x entry point (a sign-in service, not rebuilt here). A
 * provider login answers at once with a user id for the provider and a signature and timestamp
 * computed from the request with the API key, so the app's social sign-in reaches its own server.
 * The signed-in social user is named by the system property "gigya.user" (default "socialuser").
 */
package com.gigya.socialize.android;

import android.app.Activity;
import android.util.Base64;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.GSResponseListener;
import com.gigya.socialize.android.event.GSSocializeEventListener;

import java.nio.charset.Charset;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class GSAPI {

    private static final GSAPI INSTANCE = new GSAPI();

    private String apiKey;
    private GSSocializeEventListener eventListener;

    public static GSAPI getInstance() {
        return INSTANCE;
    }

    public void initialize(Activity activity, String apiKey) {
        this.apiKey = apiKey;
    }

    public void setSocializeEventListener(GSSocializeEventListener listener) {
        this.eventListener = listener;
    }

    /** Removes the listener if it is the one set. */
    public void b(GSSocializeEventListener listener) {
        if (eventListener == listener) {
            eventListener = null;
        }
    }

    public void login(Activity activity, GSObject params, GSResponseListener listener, Object context) {
        String provider = params.getString("provider");
        if (apiKey == null) {
            listener.onGSResponse("login", new GSResponse(400093, "Missing apiKey", null), context);
            return;
        }
        String uid = provider + "_" + System.getProperty("gigya.user", "socialuser");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        GSObject data = new GSObject();
        data.put("UID", uid);
        data.put("UIDSignature", sign(timestamp + "_" + uid));
        data.put("signatureTimestamp", timestamp);
        listener.onGSResponse("login", new GSResponse(0, null, data), context);
        if (eventListener != null) {
            eventListener.onLogin(provider, data, context);
        }
    }

    public void logout() {
        if (eventListener != null) {
            eventListener.onLogout(null);
        }
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(apiKey.getBytes(Charset.forName("UTF-8")), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(text.getBytes(Charset.forName("UTF-8"))), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
