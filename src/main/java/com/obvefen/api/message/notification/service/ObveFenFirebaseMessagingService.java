/*
 * Posts a system notification for each Firebase data message. onMessageReceived builds a
 * CoreNotificationMessage from the data map and passes it to generatePendingIntent. That method
 * puts the message JSON into extras under OBVEFEN_MESSAGE_DATA_KEY, stores a tap action in the
 * pendingIntent field and then calls sendNotification. With bundle extras disabled in
 * MessagesManager the tap broadcasts to NotificationReceiver; otherwise it starts the app's launch
 * activity carrying the extras.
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

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obvefen.api.ObveFen;
import com.obvefen.api.message.notification.data.NotificationMessage;
import com.obvefen.core.message.data.CoreNotificationMessage;

public class ObveFenFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "ObveFen.GCMService";
    public static final int NOTIFICATION_ID = 1;
    /**
     * Shared state: sendNotification attaches whatever generatePendingIntent last stored here, so
     * the intent must be generated first.
     */
    protected PendingIntent pendingIntent;

    public void generatePendingIntent(NotificationMessage notificationMessage) {
        Intent intent;
        Bundle extras = new Bundle();
        // Only the JSON form travels in the intent; NotificationReceiver parses it back through
        // MessagesManager.getPendingNotification.
        extras.putString(NotificationMessage.OBVEFEN_MESSAGE_DATA_KEY, notificationMessage.getJsonString());

        boolean useBundleExtras = ObveFen.getInstance().getMessageManager().isUseBundleExtrasEnabled(getApplicationContext());

        if (!useBundleExtras) { // NotificationReceiver handles the message's action url
            intent = new Intent(this, NotificationReceiver.class);
            intent.putExtras(extras);
            pendingIntent = PendingIntent.getBroadcast(
                    this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        else { // opens the app's main activity with the message in its extras
            intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.putExtras(extras);
            // Casting the millisecond clock to int gives each notification a distinct request
            // code, so FLAG_UPDATE_CURRENT cannot overwrite the extras of a still-pending earlier
            // intent.
            pendingIntent = PendingIntent.getActivity(
                    this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        sendNotification(notificationMessage);
    }

    /**
     * Called when message is received.
     *
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A null message or null data map is dropped without posting; unlike the GCM service, an
        // empty map still goes through.
        if (remoteMessage == null || remoteMessage.getData() == null)
            return;
        NotificationMessage notificationMessage = new CoreNotificationMessage(remoteMessage.getData(), true);
        generatePendingIntent(notificationMessage);
    }

    public void sendNotification(NotificationMessage notificationMessage) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        PackageManager packageManager = getPackageManager();
        // If the package lookup throws, 0 remains and is used as the small icon and for decoding
        // the large one.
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

        // The fixed id 1 means each post replaces the previous notification still on screen.
        notificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }
}
