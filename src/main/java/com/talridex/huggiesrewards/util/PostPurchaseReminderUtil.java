package com.talridex.huggiesrewards.util;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.ui.buy.PostPurchaseReminderBroadcastReceiver;
import com.talridex.huggiesrewards.ui.launch.LaunchActivity;

/**
 * The reminder, a day after an online purchase, to upload its receipt (or, signed out, to
 * register). An alarm hands the built notification to PostPurchaseReminderBroadcastReceiver, which
 * posts it through scheduleNotification; the notification opens the app at its start.
 */
public final class PostPurchaseReminderUtil {
    /**
     * Serves as the notification id and as the request code of both PendingIntents. With
     * FLAG_UPDATE_CURRENT, a second createReminder replaces the earlier alarm and its extras
     * instead of adding one.
     */
    private static final int NOTIFICATION_ID = 4711;
    private static final String CHANNEL_ID = "post_purchase_reminder";
    private static final long REMINDER_DELAY_MS = AlarmManager.INTERVAL_DAY;
    /**
     * FLAG_IMMUTABLE exists only from API 23. Below that, only FLAG_UPDATE_CURRENT is passed.
     */
    private static final int PENDING_INTENT_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT
            | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);

    private PostPurchaseReminderUtil() {
    }

    /** Replaces any reminder already set. A null account means the user is signed out. */
    public static void createReminder(Context context, Account account) {
        // The notification is built now, so its text follows the sign-in state at purchase time,
        // not when it appears.
        PendingIntent open = PendingIntent.getActivity(context, NOTIFICATION_ID,
                new Intent(context, LaunchActivity.class), PENDING_INTENT_FLAGS);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(context.getString(R.string.post_purchase_reminder_title))
                .setContentText(context.getString(account != null
                        ? R.string.post_purchase_reminder_auth_text
                        : R.string.post_purchase_reminder_unauth_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build();

        Intent alarm = new Intent(context, PostPurchaseReminderBroadcastReceiver.class);
        alarm.putExtra(PostPurchaseReminderBroadcastReceiver.ARG_NOTIFICATION_ID, NOTIFICATION_ID);
        // The built Notification is Parcelable and travels inside the alarm intent.
        alarm.putExtra(PostPurchaseReminderBroadcastReceiver.ARG_NOTIFICATION_OBJECT, notification);
        PendingIntent pendingAlarm = PendingIntent.getBroadcast(context, NOTIFICATION_ID, alarm,
                PENDING_INTENT_FLAGS);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Wakes the device 24 hours from now by wall clock. The system may deliver a set() alarm
        // later than this.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + REMINDER_DELAY_MS,
                pendingAlarm);
    }

    /**
     * Posts the notification now and sets the reminder status again, so that the home screen it
     * leads to asks about the order.
     */
    public static void scheduleNotification(Context context, Notification notification, int id) {
        // A broadcast without the notification posts nothing and leaves the reminder status
        // unchanged.
        if (notification == null) return;
        Injector.obtain(context.getApplicationContext(), AppComponent.class).postPurchaseReminderStatus().set(true);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating an existing channel again keeps the user's
        // settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.post_purchase_reminder_title),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        notificationManager.notify(id, notification);
    }
}
