/*
 * Checks that an incoming push message is turned into a posted notification and that tapping it
 * opens the splash screen. The message is built by hand and passed straight to the messaging
 * service's onMessageReceived. The result is then read through Robolectric's shadows of the
 * notification manager and of the notification's pending intent.
 */
package com.cyteria.cma.aepmobileapp.pushnotifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.splash.SplashActivityQtn;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A pushed message becomes a shown notification that opens the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PushNotificationJobTest {

    @Test
    public void pushedMessageIsShownAndOpensTheApp() throws Exception {
        Bundle payload = new Bundle();
        // These are the keys FCM puts on a message that has a notification part; the body key
        // supplies the text checked below.
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.body", "Power restored in your area");
        // Robolectric creates the service, and the message goes in through onMessageReceived
        // without any delivery by Firebase.
        Robolectric.setupService(CMAFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(payload));

        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is read by id 0, so the service must post it under that id.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Power restored in your area", shadowOf(shown).getContentText().toString());
        // The pending intent's saved intent must target the splash activity, so a tap starts the
        // app from its entry screen.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivityQtn.class.getName(), opens.getComponent().getClassName());
    }
}
