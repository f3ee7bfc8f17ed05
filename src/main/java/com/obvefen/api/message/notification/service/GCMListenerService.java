/*
 * Turns an incoming GCM data message into a system notification. onMessageReceived wraps a
 * non-empty bundle in a CoreNotificationMessage and hands it to generatePendingIntent. That method
 * stores the message JSON under OBVEFEN_MESSAGE_DATA_KEY, builds a tap action into the shared
 * pendingIntent field, then calls sendNotification to post it. Depending on the MessagesManager
 * bundle-extras setting, the tap either broadcasts to NotificationReceiver or opens the app's
 * launch activity.
 */
package com.obvefen.api.message.notification.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.gcm.GcmListenerService;
import com.obvefen.api.ObveFen;
import com.obvefen.api.message.notification.data.NotificationMessage;
import com.obvefen.core.message.data.CoreNotificationMessage;

public class GCMListenerService extends GcmListenerService {
    private static final String TAG = "ObveFen.GCMService";
    public static final int NOTIFICATION_ID = 1;
    /**
     * Written by generatePendingIntent and read by sendNotification, so that order must hold; a
     * direct sendNotification call uses whatever intent was stored last.
     */
    protected PendingIntent pendingIntent;

    public void generatePendingIntent(NotificationMessage notificationMessage) {
        Intent intent;
        Bundle extras = new Bundle();
        // This JSON copy is what NotificationReceiver or the launched activity reads back to
        // rebuild the message.
        extras.putString(NotificationMessage.OBVEFEN_MESSAGE_DATA_KEY, notificationMessage.getJsonString());

        boolean useBundleExtras = ObveFen.getInstance().getMessageManager().isUseBundleExtrasEnabled(getApplicationContext());

        if (!useBundleExtras) { // NotificationReceiver handles the message's action url
            intent = new Intent(this, NotificationReceiver.class);
            intent.putExtras(extras);
            // The request code is the current time cut to an int, so each notification gets its
            // own PendingIntent instead of FLAG_UPDATE_CURRENT rewriting the extras of an earlier
            // one.
            pendingIntent = PendingIntent.getBroadcast(
                    this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        else { // opens the app's main activity with the message in its extras
            intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.putExtras(extras);
            pendingIntent = PendingIntent.getActivity(
                    this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        sendNotification(notificationMessage);
    }

    /**
     * Called when message is received.
     *
     * @param from SenderID of the sender.
     * @param data Data bundle containing message data as key/value pairs.
     *             For Set of keys use data.keySet().
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        // An empty bundle posts nothing.
        if(!data.isEmpty()) {
            NotificationMessage notificationMessage = new CoreNotificationMessage(data);
            generatePendingIntent(notificationMessage);
        }
    }

    public void sendNotification(NotificationMessage notificationMessage) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        PackageManager packageManager = getPackageManager();
        // Stays 0 when the package lookup fails, and that 0 is then passed as both the small icon
        // and the bitmap resource to decode.
        int appIconId = 0;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    getPackageName(), PackageManager.GET_META_DATA);
            appIconId = applicationInfo.icon;
        } catch (PackageManager.NameNotFoundException e) {
            // Only logged when the package name is invalid
            Log.e(TAG,
                    String.format("Cannot find package app icon! %s", e.getMessage()));
        }
        Bitmap icon =
                BitmapFactory.decodeResource(getResources(), appIconId);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(appIconId)
                        .setLargeIcon(icon)
                        .setAutoCancel(true)
                        .setContentTitle(notificationMessage.getTitle())
                        .setContentText(notificationMessage.getBody())
                        .setContentIntent(pendingIntent);

        // Every message uses the same id 1, so a new notification replaces the one still showing.
        notificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }
}
