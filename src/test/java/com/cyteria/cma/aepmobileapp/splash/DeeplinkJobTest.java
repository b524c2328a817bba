/*
 * Checks that a web link opens the app, and checks the splash's timing. openLinkAndSignIn resolves
 * a browsable VIEW intent through the package manager and requires the splash to be the only
 * activity that claims it. It then follows the link to login, signs in and returns the drawer. Two
 * tests check which section the drawer shows for a known path and an unknown one. The third drives
 * the splash directly, pausing and resuming it at once, then polls the started activities to check
 * that login starts exactly once.
 */
package com.cyteria.cma.aepmobileapp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A web link opens the app, and after login the drawer shows the linked section. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class DeeplinkJobTest {

    @Test
    public void outagesLinkLandsOnOutagesAfterLogin() throws Exception {
        Activity drawer = openLinkAndSignIn("https://www.example.com/outages");
        // The outages path must bring up the outages and problems section.
        assertTrue(Screens.visibleText(drawer).contains(drawer.getString(R.string.outages_and_problems)));
    }

    @Test
    public void unknownPathLandsOnTheHomeScreen() throws Exception {
        Activity drawer = openLinkAndSignIn("https://www.example.com/account/unknown");
        String shown = Screens.visibleText(drawer);
        // An unmatched path falls back to home, which shows the My Account title and the account's
        // balance figure.
        assertTrue(shown, shown.contains(drawer.getString(R.string.my_account)) && shown.contains("142.18"));
    }

    @Test
    public void launchPausedWithinTheSplashSecondOpensLoginOnce() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // setup takes the splash through create, start and resume.
        ActivityController<SplashActivityQtn> splash = Robolectric.buildActivity(SplashActivityQtn.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // A pause and resume early in the splash delay must not schedule a second start of login.
        splash.pause().resume();
        List<Intent> started = new ArrayList<>();
        // Sixty rounds of 50 ms of looper time and a 30 ms real sleep each give 3 s of looper time
        // and about 1.8 s of wall time. getNextStartedActivity removes each intent it returns, so
        // no start is counted twice.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            if (next != null) {
                started.add(next);
            }
            Thread.sleep(30);
        }
        // Exactly one start proves the resume did not add a second one.
        assertEquals(1, started.size());
        assertEquals(LoginActivityQtn.class.getName(), started.get(0).getComponent().getClassName());
        // The splash asks for login as the root of a new task.
        assertTrue((started.get(0).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** Sends the link as a browser does: the package manager picks the app's activity for it. */
    private static Activity openLinkAndSignIn(String url) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Flags of 0 ask for every activity that claims the link, as a browser's lookup would;
        // exactly one must answer, the splash.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0);
        assertEquals(1, found.size());
        assertEquals(SplashActivityQtn.class.getName(), found.get(0).activityInfo.name);
        // setClassName makes the intent explicit for the resolved component before it is followed
        // to login.
        Activity login = Screens.follow(link.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
        ((EditText) login.findViewById(R.id.user_id_field)).setText("jsmith");
        ((EditText) login.findViewById(R.id.password_field)).setText("Summer2024!");
        login.findViewById(R.id.login_button).performClick();
        // After the login click settles, the screen must be the drawer.
        Activity drawer = Screens.settle(login);
        assertEquals(DrawerActivityQtn.class, drawer.getClass());
        return drawer;
    }
}
