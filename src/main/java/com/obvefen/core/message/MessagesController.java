/*
 * Handles notification messages on the device. It turns a push bundle or a data map into a
 * NotificationMessage, carries out the message's action, and passes messages it did not handle to
 * the registered listener. executePendingMessageFromPush chains the bundle parser into
 * executePendingMessage. The class also reads and writes the push switch through Session and a
 * bundle-extras switch through KeyValueStore. The request callbacks inherited from ApiController
 * only log here.
 */
package com.obvefen.core.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.message.notification.data.NotificationMessage;
import com.obvefen.core.KeyValueStore;
import com.obvefen.core.Session;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.api.ApiController.ControllerListener;
import com.obvefen.core.message.data.CoreNotificationMessage;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;
import com.obvefen.net.s2s.RequestProcessor.RequestTag;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class MessagesController extends ApiController
{
    private static final String TAG = "ObveFen.MessageCtrlr";

    public MessagesController(final ControllerListener controllerListener)
    {
        super(controllerListener);
    }

    @Override
    public void baseURL(final RequestBuilder requestBuilder, final Map params)
    {
        Log.e(TAG, "BaseController.baseURL is not implemented.");
    }

    /**
     * Returns an error only when the message, its action type or its URL is null; both handled and
     * unhandled messages give null. The listener is taken from the manager reference while that is
     * still alive. It must implement FromMessagesController, or the cast throws
     * ClassCastException.
     */
    public ObveFenError executePendingMessage(NotificationMessage message, final int requestCode)
    {
        FromMessagesController fromMessagesController = null;
        if (_managerListener != null && _managerListener.get() != null)
        {
            fromMessagesController = (FromMessagesController)_managerListener.get();
        }

        // Null check for message.
        if (message == null)
        {
            if (Log.isLoggable(TAG, Log.DEBUG))
            {
                Log.d(TAG, "Message is null! Can't execute message.");
            }

            return new ObveFenError(ObveFenError.Type.ServerError, ObveFenError.nullMessage);
        }

        // Get the action type and action URL from the message.
        NotificationMessage.ActionType actionType = message.getActionType();
        String url = message.getActionURL();

        if (actionType == null || url == null)
        {
            String error = String.format(Locale.US, "Message action type or url is null! Type: %s, URL: %s. Can't execute message.", actionType, url);
            if (Log.isLoggable(TAG, Log.DEBUG))
            {
                Log.d(TAG, error);
            }
            return new ObveFenError(ObveFenError.Type.ServerError, ObveFenError.missingMessageActionOrURL, error);
        }

        // A handled message is set to null, so the listener then receives null. An EXTERNAL_LINK
        // with no current activity, or any other action type, reaches the listener unchanged.
        switch (actionType)
        {
        case EXTERNAL_LINK:
            // Only web links are opened; the message is passed on when it was not handled here.
            if (url.startsWith("http") || url.startsWith("https"))
            {
                // Opens the link with whichever app handles ACTION_VIEW, started from the
                // session's current activity.
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (Session.getInstance().getCurrentActivity() != null)
                {
                    Session.getInstance().getCurrentActivity().startActivity(intent);
                    message = null;
                }
            }
            break;

        case FULL_SCREEN:
            // The URL is shown in the portal activity, and requestCode is passed through
            // unchanged.
            ObveFen.getInstance().presentActivity(ObveFen.ActivityType.PORTAL, url, requestCode);
            message = null;
            break;
        }
        // Runs after either branch, so a listener that is still present hears about every message
        // that got past the null checks.
        if (fromMessagesController != null)
        {
            fromMessagesController.onNotificationMessage(message);
        }
        return null;
    }

    public ObveFenError executePendingMessageFromPush(final Bundle pendingMessage, final int requestCode)
    {
        return executePendingMessage(getPendingNotificationMessage(pendingMessage), requestCode);
    }

    /*
     * Get the pending notification message from the bundle if there is one. Returns null if not
     */
    public NotificationMessage getPendingNotificationMessage(final Bundle pendingMessage)
    {
        if (pendingMessage != null)
        {
            // The payload is a JSON string stored under this extra. Gson decodes it into a Map,
            // which CoreNotificationMessage.make turns into a message.
            final String pendingMessageDataExtra = pendingMessage.getString("com.obvefen.messagedata");
            if (pendingMessageDataExtra != null)
            {
                final Gson gson = new Gson();
                final Map extras = gson.fromJson(pendingMessageDataExtra, Map.class);
                final NotificationMessage message = CoreNotificationMessage.make(extras);

                if (message != null)
                {
                    // The extra is removed only after a successful parse, so a second call with
                    // the same bundle returns null and the same push is not run twice.
                    pendingMessage.remove("com.obvefen.messagedata");
                }
                return message;
            }
        }
        return null;
    }

    /**
     * Copies every entry into a new Bundle as strings and builds the message from it directly,
     * without the JSON step the bundle overload uses. A null map is logged and gives null.
     */
    public NotificationMessage getPendingNotificationMessage(final Map<String, String> data)
    {
        if (data != null)
        {
            final Bundle bundle = new Bundle();

            for (final Iterator<Map.Entry<String, String>> it = data.entrySet().iterator(); it.hasNext(); )
            {
                final Map.Entry<String, String> pair = it.next();
                bundle.putString(pair.getKey(), pair.getValue());
            }
            return new CoreNotificationMessage(bundle);
        }

        Log.e(TAG, "Message is null! RemoteMessage data is null!");
        return null;
    }

    public boolean isPushNotificationEnabled(Context context)
    {
        return Session.getInstance().isPushNotificationEnabled(context);
    }

    /**
     * Falls back to the application context when none is given. The context is only checked for
     * presence; the value comes from the push notification store, with false as the default. A
     * stored value that is not a boolean raises ClassCastException, which is logged and also gives
     * false.
     */
    public boolean isUseBundleExtrasEnabled(Context context)
    {
        if (context == null)
        {
            context = Session.getInstance().getApplicationContext();
        }

        if (context != null)
        {
            try
            {
                return KeyValueStore.getStore("com.obvefen.push.notification").getBoolean("com.obvefen.push.notification.bundle.enabled", false);
            }
            catch (ClassCastException e)
            {
                Log.e(TAG, String.format("Exception get push notification bundle status: " + e));
            }
        }
        else
        {
            Log.e(TAG, "Missing context! Unable to get push notification bundle switch.");
        }

        return false;
    }

    @Override
    public void onComplete(final RequestTag requestTag, final HttpRequest request, final HttpResponse response)
    {
        Log.e(TAG, "BaseController.onComplete is not implemented.");
    }

    @Override
    public void onRequestFailed(final ObveFenError error)
    {
        Log.e(TAG, "BaseController.onRequestFailed is not implemented.");
    }

    public void setPushNotificationEnabled(final boolean enabled, final Context context)
    {
        Session.getInstance().setPushNotificationEnabled(enabled, context);
    }

    public void setUseBundleExtrasEnabled(final boolean enabled, Context context)
    {
        if (context == null)
        {
            context = Session.getInstance().getApplicationContext();
        }

        // Like the reader, this writes only when some context is available. Otherwise the switch
        // is not persisted and an error is logged.
        if (context != null)
        {
            KeyValueStore keystore = KeyValueStore.getStore("com.obvefen.push.notification");
            keystore.putBoolean("com.obvefen.push.notification.bundle.enabled", enabled);
        }
        else
        {
            Log.e(TAG, "Missing context! Unable to persist push notification bundle switch.");
        }

    }

    public enum MESSAGES_KINDS implements RequestTag
    {
    }

    /**
     * The manager must implement this listener type for executePendingMessage to pass on messages
     * it did not handle.
     */
    public interface FromMessagesController extends ControllerListener
    {
        void onNotificationMessage(NotificationMessage message);
    }
}
