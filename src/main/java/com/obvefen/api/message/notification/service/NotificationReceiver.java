/*
 * Handles the tap broadcast from the push services. It rebuilds the message from the intent extras
 * through MessagesManager, then fires a PendingIntent that opens the message's action URL or, when
 * there is none, the app's launch activity.
 */
package com.obvefen.api.message.notification.service;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.obvefen.api.ObveFen;
import com.obvefen.api.message.notification.data.NotificationMessage;

public class NotificationReceiver extends BroadcastReceiver {
    private static final String TAG = "ObveFen.PushReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extra = intent.getExtras();

        // Null here when the extras hold no parsable message, which skips straight to the
        // parse-error log below.
        NotificationMessage notificationMessage = ObveFen.getInstance().getMessageManager().getPendingNotification(extra);

        PendingIntent pendingIntent;
        String errorMessage = "Cannot parse notificationMessage from bundle extras! ";

        if (notificationMessage != null) {
            String actionURL = notificationMessage.getActionURL();

            // An empty URL is treated the same as a missing one.
            if (actionURL != null && !actionURL.isEmpty()) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(actionURL));
                // A time-based request code keeps this intent separate from earlier ones.
                pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), i, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                Log.e(TAG, "Push notification message does not have any action url! Will open app.");
                pendingIntent = PendingIntent.getActivity(context, 0, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), 0);
            }

            try {
                pendingIntent.send();
                // Returning skips the shared error log, so reaching that log means either parsing
                // or sending failed.
                return;
            } catch (PendingIntent.CanceledException e) {
                errorMessage = String.format("Failed to send pendingIntent! %s", e.getMessage());
            }

        }
        Log.e(TAG, errorMessage);
    }
}
