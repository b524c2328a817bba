/*
 * Builds a notification that is dismissed when tapped. The collapsed view shows the message text,
 * the expanded style shows it in full, and a tap opens SplashActivityQtn.
 */
package com.cyteria.cma.aepmobileapp.pushnotifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.cyteria.cma.aepmobileapp.splash.SplashActivityQtn;
import com.cyteria.customerapp.im.R;

/**
 * Builds the system notification for a pushed message: the app's name over the message text;
 * tapping it opens the app at its start screen.
 */
public class PushNotificationFactory {

    public Notification createNotification(Context context, String body) {
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TOP removes
        // any activities above an existing splash instance.
        Intent intent = new Intent(context, SplashActivityQtn.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every such notification share one
        // PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 or later.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.outage_icon_white)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build();
    }
}
