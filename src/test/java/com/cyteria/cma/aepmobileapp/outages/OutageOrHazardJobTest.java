/*
 * Covers the outage screen reached from the login screen without signing in. outagesScreen opens
 * it from the app's launch intent. handOff clicks a control and captures the intent passed to
 * another app. One test reads the safety-hazard page and its phone number, checks the dial intent
 * and returns to login. The other checks that each report button opens a web address.
 */
package com.cyteria.cma.aepmobileapp.outages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The outage screen opened from the login screen, without signing in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class OutageOrHazardJobTest {

    /**
     * Follows the launch intent to the login screen and presses its outage button; settle returns
     * the outage screen.
     */
    private Activity outagesScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity login = Screens.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        login.findViewById(R.id.outage_button).performClick();
        return Screens.settle(login);
    }

    /** Clicks and returns the intent the screen hands to another app (browser, dialer). */
    private static Intent handOff(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Runs the work the click posted, so any started intent is recorded before it is read.
        ShadowLooper.idleMainLooper();
        // Returns and removes the oldest started intent, or null if the click started none.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void safetyHazardShowsThePhoneNumberAndReturnsToLogin() throws Exception {
        Activity screen = outagesScreen();
        screen.findViewById(R.id.safety_hazard_button).performClick();
        screen = Screens.settle(screen);
        String shown = Screens.visibleText(screen);
        // A leftover "%" would show a format placeholder that was never filled.
        assertTrue(shown, shown.contains("What is a safety hazard?") && !shown.contains("%"));
        String phone = ((TextView) screen.findViewById(R.id.hazard_phone_number)).getText().toString();
        // The number must show a group of three digits and later a group of four.
        assertTrue(phone, phone.matches(".*\\d{3}.*\\d{4}.*"));
        Intent dial = handOff(screen, R.id.hazard_phone_number);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Both sides are reduced to digits, and endsWith lets the dial URI carry a prefix, such as
        // a country code, that the shown number lacks.
        assertTrue(dial.getDataString().replaceAll("\\D", "").endsWith(phone.replaceAll("\\D", "")));

        screen.findViewById(R.id.return_to_login).performClick();
        // The return button must bring back the login activity.
        assertEquals(LoginActivityQtn.class, Screens.settle(screen).getClass());
    }

    @Test
    public void treeLightAndTheftReportsOpenTheWebsite() throws Exception {
        Activity screen = outagesScreen();
        // Each handOff removes its own intent, so the four buttons are checked one after another
        // on the same screen.
        for (int button : new int[] {R.id.a_tree_problem_button, R.id.street_light_problem_button,
                R.id.leased_light_problem_button, R.id.power_theft_button}) {
            Intent browser = handOff(screen, button);
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            // startsWith("http") accepts both http and https addresses.
            assertTrue(browser.getDataString(), browser.getDataString().startsWith("http"));
        }
    }
}
