/*
 * Keeps the device's push registration token in the app's private preferences and hands it to the
 * session. registerInBackground fetches a token from the GCM InstanceID service on a worker
 * thread, and storeFirebaseToken accepts one from Firebase. Both end in storeRegistrationId, which
 * saves the token and, when push is enabled, passes it to Session.updatePushToken through
 * sendTokenToServer. The sender id used for fetching is cached in a static field, loaded from the
 * app properties or set directly.
 */
package com.obvefen.core.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.iid.InstanceID;
import com.obvefen.core.Session;
import com.obvefen.core.ObveFenConfig;

import java.util.Properties;

public class PushMessageHelper
{
    public static final String PROPERTY_REG_ID = "registration_id";
    
    static final String TAG = "ObveFen.PushHelper";

    private static final String SENDER_ID_KEY = "GCMSenderID";
    private static final String[] TOPICS = { "global" };

    /**
     * Starts empty so that getSenderId loads it from the app properties on first use; setSenderId
     * replaces it.
     */
    static String SENDER_ID = "";

    public static @NonNull
    String getRegistrationToken()
    {
        // Uses empty text as the default, so a missing token yields empty text rather than null.
        String registrationId = getPreferences().getString(PROPERTY_REG_ID, "");

        if (registrationId.isEmpty())
        {
            if (Log.isLoggable(TAG, Log.DEBUG))
            {
                Log.d(TAG, "Registration not found.");
            }
            return "";
        }

        if (Log.isLoggable(TAG, Log.DEBUG))
        {
            Log.d(TAG, "Push Token found!");
        }
        return registrationId;
    }

    public static String getSenderId()
    {
        // Only an empty value triggers the lookup, so once a sender id is loaded or set, later
        // changes to the properties are not seen.
        if (SENDER_ID.isEmpty())
        {
            final Properties appProperties = ObveFenConfig.getInstance().getAppProperties();
            if (appProperties != null)
            {
                SENDER_ID = appProperties.getProperty(SENDER_ID_KEY);
            }
        }
        return SENDER_ID;
    }

    public static void registerInBackground()
    {
        // Retrieve and persist the GCM registration token in the background
        new AsyncTask<Void, Void, String>()
        {
            @Override
            protected final String doInBackground(final Void... params)
            {
                // Starts empty, so a failure returns empty text. Any exception thrown while
                // fetching is logged, and nothing is stored.
                String token = "";
                try
                {
                    final InstanceID instanceID = InstanceID.getInstance(Session.getInstance().getApplicationContext());
                    // This is a blocking network call, which is why it runs in doInBackground.
                    token = instanceID.getToken(getSenderId(), "GCM", null);

                    if (Log.isLoggable(TAG, Log.DEBUG))
                    {
                        Log.d(TAG, "GCM Registration Token received.");
                    }

                    storeRegistrationId(token);
                }
                catch (final Exception e)
                {
                    Log.e(TAG, "Failed to complete token refresh", e);
                }
                return token;
            }

            @Override
            protected final void onPostExecute(final String msg)
            {
                // nothing to do
            }
        }.execute(null, null, null);
    }

    public static void sendTokenToServer()
    {
        // Send the token to the local core.
        Session.getInstance().updatePushToken(getRegistrationToken());
    }

    public static void setSenderId(String senderID)
    {
        SENDER_ID = senderID;
    }

    /**
     * Stores a Firebase registration token if it is not empty.
     */
    public static void storeFirebaseToken(final String refreshedToken)
    {
        // Null or empty tokens are only logged and never overwrite a stored token.
        if (refreshedToken != null && !refreshedToken.isEmpty())
        {
            if (Log.isLoggable(TAG, Log.DEBUG))
            {
                Log.d(TAG, "Firebase Registration Token received.");
            }

            storeRegistrationId(refreshedToken);
        }
        else
        {
            Log.e(TAG, "Failed! Please make sure to use a valid registration token.");
        }
    }

    public static void storeRegistrationId(final String regId)
    {
        final SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(PROPERTY_REG_ID, regId);
        // apply writes to disk asynchronously, but the in-memory preferences hold the new value at
        // once, so sendTokenToServer below reads it back.
        editor.apply();

        if (Session.getInstance().isPushNotificationEnabled(null))
        {
            sendTokenToServer();
        }
    }

    private static SharedPreferences getPreferences()
    {
        // Requires the session to already hold an application context; every preference read and
        // write in this class goes through this file.
        return Session.getInstance().getApplicationContext().getSharedPreferences("com.obvefen.push.notification", Context.MODE_PRIVATE);
    }

}
