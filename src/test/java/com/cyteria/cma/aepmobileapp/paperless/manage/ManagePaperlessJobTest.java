package com.cyteria.cma.aepmobileapp.paperless.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.customerapp.im.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J50: paperless billing, from Settings, against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ManagePaperlessJobTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void paperAccountIsOfferedEnrolment() throws Exception {
        Activity screen = fromSettings(R.id.manage_paperless_billing);
        assertEquals(ManagePaperlessBillingActivityQtn.class, screen.getClass());
        String shown = Screens.visibleText(screen);
        assertTrue(shown, shown.contains(text(R.string.paperless_billing)) && shown.contains(text(R.string.enroll_in_paperless)));
        screen.findViewById(R.id.continue_button).performClick();
        Screens.settle(screen);
        assertEquals("", Screens.dialogText());
    }

    /** Signs in, opens Settings from the drawer and taps the given row. */
    static Activity fromSettings(int row) throws Exception {
        Activity drawer = Screens.signIn("jsmith", "Summer2024!");
        ((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_settings_item, 0);
        drawer = Screens.settle(drawer);
        drawer.findViewById(row).performClick();
        return Screens.settle(drawer);
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
