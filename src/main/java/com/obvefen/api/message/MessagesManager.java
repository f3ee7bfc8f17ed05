package com.obvefen.api.message;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.message.notification.data.NotificationMessage;
import com.obvefen.core.base.ControllerListener;
import com.obvefen.core.message.MessagesController;
import com.obvefen.core.message.PushMessageHelper;

import java.util.Map;

/**
 * Manager for push notification messages
 */
public class MessagesManager extends ControllerListener implements MessagesController.FromMessagesController
{
    private static final String TAG = "ObveFen.Messages";

    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    private static MessagesManager instance;
    /**
     * Every query and setting below delegates to this controller. The controller reports back
     * through the FromMessagesController callbacks that this class overrides.
     */
    private final MessagesController _messagesController;

    public static MessagesManager getInstance()
    {
        if (instance == null) {
            instance = new MessagesManager();
        }
        return instance;
    }

    /**
     * Public, so managers other than the shared one can be built. Each one gets its own
     * controller, bound to that manager.
     */
    public MessagesManager()
    {
        _messagesController = new MessagesController(this);
    }

    /**
     * Proceed with the pending message from push notification
     * @return null if ObveFen can open with the pendingMessage successfully. If ObveFen cannot open with that
     * pendingNotificationMessage, an error will be returned.
     */
    public ObveFenError executePendingNotificationFromPush(Bundle messageBundle, int resultCode)
    {
        // resultCode goes to the controller unchanged.
        return _messagesController.executePendingMessageFromPush(messageBundle, resultCode);
    }

    /**
     * Proceed with the pending message from push notification
     * @return null if ObveFen can open with the pendingMessage successfully. If ObveFen cannot open with that
     * pendingNotificationMessage, an error will be returned.
     */
    public ObveFenError executePendingNotificationFromPush(NotificationMessage notificationMessage)
    {
        // A message already in hand is executed with Activity.RESULT_OK as its result code.
        return _messagesController.executePendingMessage(notificationMessage, Activity.RESULT_OK);
    }

    /**
     * NotificationReceiver calls this on the extras the listener services stored under
     * OBVEFEN_MESSAGE_DATA_KEY.
     */
    public NotificationMessage getPendingNotification(Bundle bundle) {
        return _messagesController.getPendingNotificationMessage(bundle);
    }

    /**
     * Get the NotificationMessage parsed from the data payload received from Firebase Cloud Messaging service (GCM/FCM)
     * @param messageData the data HashMap<String, String> received from FCM/GCM
     * @return if the NotificationMessage parsed from the messageData valid will return a NotificationMessage, otherwise will return null.
     */
    public NotificationMessage getPendingNotification(Map<String, String> messageData) {
        return _messagesController.getPendingNotificationMessage(messageData);
    }

    /**
     * Indicate whether push notification is enabled or not.
     */
    public boolean isPushNotificationEnabled() {
        // Passes a null context. The listener services call the overload with their application
        // context instead.
        return isPushNotificationEnabled(null);
    }

    /**
     * Indicate whether push notification is enabled or not on application context.
     */
    public boolean isPushNotificationEnabled(Context context) {
        return _messagesController.isPushNotificationEnabled(context);
    }
    
    /**
     * Indicate whether ObveFen will use the bundle extras to navigate the push notification's action url or not.
     * When you enable this flag, clicking the push message opens the app's main activity
     * with the push message in the bundle extras.
     */
    public boolean isUseBundleExtrasEnabled() {
        // Passes a null context. The listener services call the overload with their application
        // context.
        return isUseBundleExtrasEnabled(null);
    }

   /**
    * Indicate whether ObveFen will use the bundle extras to navigate the push notification's action url or not in application context.
    * When you enable this flag, clicking the push message opens the app's main activity
    * with the push message in the bundle extras.
    */
    public boolean isUseBundleExtrasEnabled(Context context) {
        return _messagesController.isUseBundleExtrasEnabled(context);
    }

    @Override
    public void onFailure(final ObveFenError error)
    {
        // Listener callbacks are posted to handler rather than run on the calling thread. The
        // listener is fetched at run time and skipped when absent or cleared.
        handler.post(new Runnable() {
            public void run() {
                if(_developerListener != null && _developerListener.get() != null) {
                    MessagesListener listener = (MessagesListener) _developerListener.get();
                    if(listener != null) {
                        listener.onFailure(error);
                    }
                }
            }
        });
    }
    
    @Override
    public void onNotificationMessage(final NotificationMessage notificationMessage)
    {
        // Runs on the calling thread, before the listener callback is queued.
        updateUserID();
        
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (_developerListener != null && _developerListener.get() != null) {
                    MessagesListener listener = (MessagesListener) _developerListener.get();
                    if (listener != null) {
                        listener.onNotificationMessage(notificationMessage);
                    }
                }
            }
        });
    }

    /**
     * Set the sender ID for GCM push
     * @param senderID from developer console
     */
    public void setGCMSenderID(String senderID) {
        // Static setting in PushMessageHelper, so it is shared by every manager instance.
        PushMessageHelper.setSenderId(senderID);
    }
    
    /**
     * Set if the app should receive push notification or not
     */
    public void setPushNotificationEnabled(Boolean enabled) {
        // Passes a null context. The Boolean goes to the controller unchecked.
        setPushNotificationEnabled(enabled, null);
    }
    
    /**
     * Set if the app should receive push notification or not for application context.
     */
    public void setPushNotificationEnabled(Boolean enabled, Context context) {
        _messagesController.setPushNotificationEnabled(enabled, context);
    }
    
    /**
     * Set the registration id for the device.
     * @param registrationID the registration id; must not be null or empty
     * @deprecated Should call PushMessageHelper.storeFirebaseToken instead.
     */
    @Deprecated
    public void setPushNotificationRegistrationID(String registrationID) {
        // Null or empty IDs are only logged and never stored.
        if (registrationID != null && !registrationID.isEmpty())
            PushMessageHelper.storeFirebaseToken(registrationID);
        else
            Log.e(TAG, "Failed! Please make sure to use a valid registration ID.");
    }

    /**
     * Set whether ObveFen will use the bundle extras to navigate the push notification's action url or not.
     * When you enable this flag, clicking the push message opens the app's main activity
     * with the push message in the bundle extras.
     */
    public void setUseBundleExtrasEnabled(boolean enabled) {
        // Passes a null context to the two-argument overload.
        setUseBundleExtrasEnabled(enabled, null);
    }

    /**
    * Set whether ObveFen will use the bundle extras to navigate the push notification's action url or not for application context.
    * When you enable this flag, clicking the push message opens the app's main activity
    * with the push message in the bundle extras.
    */
    public void setUseBundleExtrasEnabled(boolean enabled, Context context) {
        _messagesController.setUseBundleExtrasEnabled(enabled, context);
    }
}
