/*
 * Signs in through Screens.signIn and checks which screen results. Valid credentials reach
 * DrawerActivityQtn showing the account holder's name and 142.18. A wrong password or a locked
 * user stays on LoginActivityQtn with the matching modal text.
 */
package com.cyteria.cma.aepmobileapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Log in with user id and password from the program's start, against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class LoginJobTest {

    @Test
    public void validCredentialsOpenTheAccountSummary() throws Exception {
        Activity next = Screens.signIn("jsmith", "Summer2024!");
        assertEquals(DrawerActivityQtn.class, next.getClass());
        String shown = Screens.visibleText(next);
        // Both strings must be present, and the shown text is the failure message.
        assertTrue(shown, shown.contains("John Q. Smith") && shown.contains("142.18"));
    }

    @Test
    public void wrongPasswordAndLockedUserShowTheirDialogs() throws Exception {
        Activity next = Screens.signIn("jsmith", "Wrong-pass1");
        assertEquals(LoginActivityQtn.class, next.getClass());
        assertTrue(Screens.dialogText().contains(text(R.string.invalid_credentials_message)));

        next = Screens.signIn("lockeduser", "Whatever1!");
        assertEquals(LoginActivityQtn.class, next.getClass());
        // The locked user is matched on the modal's title resource, and the wrong password on its
        // message resource.
        assertTrue(Screens.dialogText().contains(text(R.string.permanently_locked_modal_title)));
    }

    /**
     * Reads resource strings from the application, so the assertions follow the app's own text.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
