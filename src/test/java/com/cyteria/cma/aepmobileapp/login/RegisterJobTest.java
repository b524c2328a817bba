/*
 * Launches the app to its login screen, taps the register button and checks the activity that the
 * click starts: a view intent whose data is exactly the register_url string. The main looper is
 * idled between the click and the check, so the started intent has been recorded by the shadow
 * activity.
 */
package com.cyteria.cma.aepmobileapp.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** "Register" on the login screen opens the opco's registration website. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class RegisterJobTest {

    @Test
    public void registerOpensTheRegistrationSite() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity login = Screens.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The launch must land on LoginActivityQtn before the button is looked up there.
        assertEquals(LoginActivityQtn.class, login.getClass());
        login.findViewById(R.id.register_button).performClick();
        ShadowLooper.idleMainLooper();
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The whole URL must match here, not only its start.
        assertEquals(app.getString(R.string.register_url), browser.getDataString());
    }
}
