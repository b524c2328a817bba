package com.cyteria.cma.aepmobileapp.outages;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J55, J56: outage status and reporting an outage (up to the ticket form), from sign-in against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class OutagesJobTest {

    @Test
    public void statusThenReportAnOutageReachesTheTicketForm() throws Exception {
        DrawerActivityQtn drawer = (DrawerActivityQtn) Screens.signIn("jsmith", "Summer2024!");
        drawer.getActivityDelegate().selectMenuItem(R.id.drawer_outages_problems_item);
        Screens.settle(drawer);
        String status = Screens.visibleText(drawer);
        assertTrue(status, status.contains("No outage at your address") && status.contains("Last refreshed at"));
        drawer.findViewById(R.id.report_outage_button).performClick();
        Activity a = Screens.settle(drawer);
        a.findViewById(R.id.power_outage_button).performClick();
        a = Screens.settle(a);
        String shown = Screens.visibleText(a);
        assertTrue(shown, shown.contains("1200 Maple Ave") && shown.contains("Continue"));
        a.findViewById(R.id.continue_button).performClick();
        a = Screens.settle(a);
        shown = Screens.visibleText(a);
        assertTrue(shown, shown.contains("Contact name") && shown.contains("Callback number"));
    }
}
