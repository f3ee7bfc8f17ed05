/*
 * Broadcast receiver that takes a notification and its id from the incoming intent and hands both
 * to PostPurchaseReminderUtil.scheduleNotification.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talridex.huggiesrewards.util.PostPurchaseReminderUtil;

public class PostPurchaseReminderBroadcastReceiver extends BroadcastReceiver {
    public static final String TAG = "PostPurchaseReminderBroadcastReceiver";
    /**
     * Intent extra key for the notification id
     */
    public static final String ARG_NOTIFICATION_ID = "arg_notification_id";
    /**
     * Notification object
     */
    public static final String ARG_NOTIFICATION_OBJECT = "arg_notification_object";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "inside onReceive(Context context, Intent intent)");
        // If the intent has no id extra, 0 is used.
        int id = intent.getIntExtra(ARG_NOTIFICATION_ID, 0);
        // getParcelableExtra returns null when the extra is absent, and that null is passed on
        // unchanged.
        Notification notification = intent.getParcelableExtra(ARG_NOTIFICATION_OBJECT);
        // No work is done here beyond forwarding the context the receiver was given.
        PostPurchaseReminderUtil.scheduleNotification(context, notification, id);
    }
}
