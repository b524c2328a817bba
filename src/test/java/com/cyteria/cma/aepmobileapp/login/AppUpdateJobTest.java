/*
 * Sets an app-version key on the remote-config server, waits until FirebaseRemoteConfig in the app
 * reports the new value, then launches the app and checks the login screen's modal dialogs. With
 * an optional version set, the login fields are disabled and tapping the update alert area shows
 * the update message. With a required version set, the modal's positive button starts a view
 * intent for the store page. Both keys and the login-field flag outlive a single test, so the
 * @After method clears them.
 */
package com.cyteria.cma.aepmobileapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoutes;
import com.cyteria.customerapp.im.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The remote config asks for a newer app than the installed one; the login screen requires or offers the update. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AppUpdateJobTest {

    /** The remote-config service starts asking for a newer version; the app hears of it (real-time update). */
    static void remoteConfig(String key, String value) throws InterruptedException {
        // The app must pick up the change by itself, so this polls up to 100 times with 100 ms
        // sleeps, about ten seconds in all; the assertion after the loop fails if the value never
        // arrived.
        StartApplication.server().remoteConfig(key, value);
        for (int i = 0; i < 100 && !FirebaseRemoteConfig.getInstance().getString(key).equals(value); i++) {
            Thread.sleep(100);
        }
        assertEquals(value, FirebaseRemoteConfig.getInstance().getString(key));
    }

    @After
    public void noVersionRequired() {
        // Passing null clears the key on the server, and allowLoginFields is set back to true
        // because the optional-update case leaves the login fields disabled.
        StartApplication.server().remoteConfig("required_app_version", null);
        StartApplication.server().remoteConfig("optional_app_version", null);
        DeeplinkRoutes.NO_DEEPLINK.setAllowLoginFields(true);
    }

    @Test
    public void optionalUpdateDisablesLoginAndOffersTheUpdate() throws Exception {
        remoteConfig("optional_app_version", "99.0");
        Context app = RuntimeEnvironment.getApplication();
        Activity login = Screens.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The dialog text doubles as the assertion message, so a failure prints what the dialog
        // did show.
        assertTrue(Screens.dialogText(), Screens.dialogText().contains(login.getString(R.string.login_disabled_message)));
        assertFalse(login.findViewById(R.id.user_id_field).isEnabled());

        login.findViewById(R.id.tappable_update_alert_area).performClick();
        Screens.settle(login);
        assertTrue(Screens.dialogText(), Screens.dialogText().contains(login.getString(R.string.required_app_update_message)));
    }

    @Test
    public void requiredUpdateOpensTheStore() throws Exception {
        remoteConfig("required_app_version", "99.0");
        Context app = RuntimeEnvironment.getApplication();
        Activity login = Screens.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(LoginActivityQtn.class, login.getClass());
        // The modal is found through the fragment manager by its tag modalDialog; if no such
        // fragment exists, the getDialog call throws a NullPointerException here.
        Dialog modal = ((DialogFragment) ((FragmentActivity) login).getSupportFragmentManager()
                .findFragmentByTag("modalDialog")).getDialog();
        assertEquals("Required app update.", ((TextView) modal.findViewById(R.id.cma_modal_message)).getText().toString());

        modal.findViewById(R.id.cma_modal_button_positive_text).performClick();
        // Idling the main looper runs the work the click posted, so the store intent is recorded
        // before it is read.
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the prefix is checked, so whatever the app appends after google_play_opco_url may
        // vary.
        assertTrue(store.getDataString(), store.getDataString().startsWith(login.getString(R.string.google_play_opco_url)));
    }
}
