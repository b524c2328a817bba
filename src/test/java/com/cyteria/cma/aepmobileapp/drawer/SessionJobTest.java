/*
 * Starts the app from its launcher intent, signs in with Remember me on, then starts the launcher
 * again and expects to land straight on the drawer with the account loaded. After logout from the
 * drawer menu, a new launch must show login again, which shows that logout forgot the remembered
 * session.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.customerapp.im.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A remembered session signs in again from the launcher; log out from the drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SessionJobTest {

    @Test
    public void rememberedSessionSignsInAgainUntilLogout() throws Exception {
        // With nothing remembered yet, following the launcher intent ends on the login screen.
        Activity login = Screens.follow(launcher());
        ((SwitchCompat) login.findViewById(R.id.remember_me_switch)).setChecked(true);
        ((EditText) login.findViewById(R.id.user_id_field)).setText("jsmith");
        ((EditText) login.findViewById(R.id.password_field)).setText("Summer2024!");
        // Remember me is switched on before the login button is pressed, so the session is kept.
        login.findViewById(R.id.login_button).performClick();
        assertEquals(DrawerActivityQtn.class, Screens.settle(login).getClass());

        // The stored refresh token is renewed at the splash and the account loads again.
        Activity drawer = Screens.follow(launcher());
        assertEquals(DrawerActivityQtn.class, drawer.getClass());
        assertTrue(Screens.visibleText(drawer).contains("John Q. Smith"));

        // Logging out returns to login and forgets the remembered session.
        ((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.drawer_logout_item, 0);
        // Logout by itself leads to the login screen; the launch on the next line is the check
        // that the session was forgotten.
        assertEquals(LoginActivityQtn.class, Screens.settle(drawer).getClass());
        assertEquals(LoginActivityQtn.class, Screens.follow(launcher()).getClass());
    }

    /**
     * The same intent the home screen would start, so each launch goes through the app's own entry
     * point.
     */
    private static android.content.Intent launcher() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }
}
