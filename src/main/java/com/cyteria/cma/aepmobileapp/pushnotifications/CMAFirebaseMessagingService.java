/*
 * Receives Firebase Cloud Messaging pushes and turns their notification payloads into system
 * notifications. onMessageReceived drops messages without a notification part, builds a
 * Notification from the message body with the shared PushNotificationFactory, and passes it to
 * showNotification. showNotification makes sure the default channel exists before posting. New
 * tokens are only logged.
 */
package com.cyteria.cma.aepmobileapp.pushnotifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.cyteria.cma.aepmobileapp.utils.LogWrapper;
import com.cyteria.customerapp.im.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class CMAFirebaseMessagingService extends FirebaseMessagingService {
    public final PushNotificationFactory pushNotificationFactory = new PushNotificationFactory();
    public final LogWrapper logWrapper = new LogWrapper();

    public void showNotification(Notification notification) {
        final NotificationManager notificationManager = getNotificationManager();

        String channelId = getString(R.string.default_notification_channel_id);
        // Channels exist only from API 26 (O); creating a channel with an existing id is allowed,
        // so this runs on every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Default Notification Channel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new push replace the one already shown instead of stacking.
        notificationManager.notify(0, notification);
    }

    PushNotificationFactory getPushNotificationFactory() {
        return this.pushNotificationFactory;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification messageNotification = remoteMessage.getNotification();
        // Data-only messages have no notification part and are ignored.
        if (messageNotification == null) {
            return;
        }
        showNotification(getPushNotificationFactory().createNotification(this, messageNotification.getBody()));
    }

    @Override
    public void onNewToken(String token) {
        logWrapper.debug(CMAFirebaseMessagingService.class.getSimpleName(),
                "Received new Firebase cloud messaging token");
    }

    NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }
}
