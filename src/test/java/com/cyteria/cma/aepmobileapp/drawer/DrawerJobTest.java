/*
 * Signs in and walks the drawer menu through outages, settings, energy usage and inbox, then back
 * to My Account, checking each section by a piece of its visible text. Every step runs on the same
 * drawer activity, so each section is opened from the one left by the step before.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.customerapp.im.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dashboard's drawer moves between the sections, against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class DrawerJobTest {

    @Test
    public void drawerMenuOpensEachSection() throws Exception {
        Activity drawer = Screens.signIn("jsmith", "Summer2024!");
        assertEquals(DrawerActivityQtn.class, drawer.getClass());

        assertTrue(open(drawer, R.id.drawer_outages_problems_item).contains("Report an outage"));
        assertTrue(open(drawer, R.id.drawer_settings_item).contains("Paperless billing"));
        assertTrue(open(drawer, R.id.drawer_energy_usage_item).contains("Monthly usage"));
        assertTrue(open(drawer, R.id.drawer_inbox_item).startsWith("Inbox"));
        // My Account is opened last, so the check also shows that coming back to the home section
        // brings back its content, including Make a payment.
        String home = open(drawer, R.id.drawer_my_account_item);
        assertTrue(home, home.startsWith("My Account") && home.contains("Make a payment"));
    }

    private static String open(Activity drawer, int item) throws Exception {
        ((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // The text is read from the activity returned by settle, after the section has loaded.
        return Screens.visibleText(Screens.settle(drawer));
    }
}
