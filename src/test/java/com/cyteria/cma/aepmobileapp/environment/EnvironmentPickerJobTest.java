/*
 * Launches the app, follows the login screen's environment link to EnvironmentPickerActivityQtn
 * and picks the first listed environment. The picker must then finish and leave local stored under
 * SELECTED_ENVIRONMENT in a PreferenceStore. Back on login the usual credentials must reach the
 * drawer, so sign-in works against the environment picked.
 */
package com.cyteria.cma.aepmobileapp.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.preferences.PreferenceStore;
import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The environment picker from the login screen's developer link; the app then signs in against the picked back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class EnvironmentPickerJobTest {

    @Test
    public void pickedEnvironmentIsStoredAndUsed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity login = Screens.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        login.findViewById(R.id.environment_picker_link).performClick();
        Activity picker = Screens.settle(login);
        assertEquals(EnvironmentPickerActivityQtn.class, picker.getClass());

        // The list is the first child of the content view; it is laid out by hand so its rows
        // exist as children before one is clicked.
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        list.layout(0, 0, 480, 800);
        // Position 0 is clicked and local is expected stored, so local must be the first entry of
        // the list.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(picker.isFinishing());
        assertEquals("local", new PreferenceStore(app).getString("SELECTED_ENVIRONMENT", null));
        // login is taken back from Screens.back before its fields are filled, since the picker had
        // covered it.
        login = Screens.back(picker, login);

        ((EditText) login.findViewById(R.id.user_id_field)).setText("jsmith");
        ((EditText) login.findViewById(R.id.password_field)).setText("Summer2024!");
        login.findViewById(R.id.login_button).performClick();
        assertEquals(DrawerActivityQtn.class, Screens.settle(login).getClass());
    }
}
