/*
 * Shows a payment maintenance notice on My Account. The test puts a maintenance window into the
 * server's remote config and waits until Firebase Remote Config reports it. It then signs in
 * through the real launch screen and reads the notice from the dialog fragment tagged
 * staticInfoFragment. The @After method clears the key again, so later tests in the run see no
 * maintenance.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.customerapp.im.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/** A payment-system maintenance window announced by the remote config is shown on My Account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class MaintenanceNoticeJobTest {

    @After
    public void noMaintenance() {
        // Setting the value to null clears the window that the test below puts in.
        StartApplication.server().remoteConfig("fiserv_maintenance", null);
    }

    @Test
    public void upcomingMaintenanceIsShownAfterLogin() throws Exception {
        // Truncating to the hour zeroes the minutes and seconds, so the "h:mm a" text checked
        // below is fixed by the hour alone.
        LocalDateTime start = LocalDateTime.now().plusDays(1).truncatedTo(ChronoUnit.HOURS);
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        // The window is "start,end" with the end four hours after the start, both formatted
        // without a zone.
        String window = format.format(start) + "," + format.format(start.plusHours(4));
        StartApplication.server().remoteConfig("fiserv_maintenance", window);
        // Waits up to 100 polls of 100 ms, about ten seconds, for the client to see the new value,
        // and stops as soon as it matches; if it never matches the loop ends and the notice
        // assertion decides.
        for (int i = 0; i < 100 && !FirebaseRemoteConfig.getInstance().getString("fiserv_maintenance").equals(window); i++) {
            Thread.sleep(100);
        }

        Context app = RuntimeEnvironment.getApplication();
        // The package's launch intent is followed so that the login screen starts as it would on a
        // real device.
        Activity login = Screens.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ((EditText) login.findViewById(R.id.user_id_field)).setText("jsmith");
        ((EditText) login.findViewById(R.id.password_field)).setText("Summer2024!");
        login.findViewById(R.id.login_button).performClick();
        Activity drawer = Screens.settle(login);
        assertEquals(DrawerActivityQtn.class, drawer.getClass());

        // The notice is a DialogFragment found by its tag, and its text lives in the fragment's
        // dialog rather than in the activity.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) drawer).getSupportFragmentManager()
                .findFragmentByTag("staticInfoFragment");
        String notice = ((TextView) sheet.getDialog().findViewById(R.id.static_info)).getText().toString();
        // The start is printed with the day name, month name, day, 12-hour time and AM/PM marker,
        // in the default locale.
        assertTrue(notice, notice.startsWith("Payments are unavailable from "
                + DateTimeFormatter.ofPattern("E MMM d h:mm a").format(start)));
    }
}
