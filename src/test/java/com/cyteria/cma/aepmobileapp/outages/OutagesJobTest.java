/*
 * Covers outage status and reporting while signed in. describeOutage walks the report flow from
 * the drawer: verify the premise, give contact details, pick an outage type, confirm the breaker
 * switch and continue. The first ticket asks for a trip fee. A second report finds that ticket's
 * outage and goes straight to comments. The second account's active outage shows its details,
 * opens the map in a browser and, after the server is set to restored, shows the resolved status
 * on refresh.
 */
package com.cyteria.cma.aepmobileapp.outages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.drawer.SwitchAccountJobTest;
import com.cyteria.cma.aepmobileapp.view.ValidatingSpinner;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Outage status and reporting an outage while signed in, against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class OutagesJobTest {

    /** From the outage status screen: verify the premise, give contact and situation, continue. */
    private static Activity describeOutage(Activity drawer) throws Exception {
        // Each Screens.click returns the activity the click leads to, which becomes a.
        Activity a = Screens.click(drawer, R.id.report_outage_button);
        a = Screens.click(a, R.id.power_outage_button);
        String shown = Screens.visibleText(a);
        // The premise must be shown with a Continue button before the flow goes on.
        assertTrue(shown, shown.contains("1200 Maple Ave") && shown.contains("Continue"));
        a = Screens.click(a, R.id.continue_button);
        shown = Screens.visibleText(a);
        assertTrue(shown, shown.contains("Contact name") && shown.contains("Callback number"));
        ((TextInputLayout) a.findViewById(R.id.create_ticket_contact_name)).getEditText().setText("John Smith");
        ((TextInputLayout) a.findViewById(R.id.create_ticket_best_callback_number)).getEditText().setText("6145550199");
        // The outage type is set to spinner position 1 and the breaker switch to checked before
        // continuing.
        a = Screens.click(a, R.id.create_ticket_continue);
        ((ValidatingSpinner) a.findViewById(R.id.outage_type)).getSpinner().setSelection(1);
        ((CompoundButton) a.findViewById(R.id.circuit_break_confirm_switch)).setChecked(true);
        // The caller receives whichever screen follows: the trip-fee modal's screen or the
        // comments screen.
        return Screens.click(a, R.id.continue_button);
    }

    @Test
    public void statusThenReportAnOutageCreatesATicket() throws Exception {
        DrawerActivityQtn drawer = (DrawerActivityQtn) Screens.signIn("jsmith", "Summer2024!");
        drawer.getActivityDelegate().selectMenuItem(R.id.drawer_outages_problems_item);
        Screens.settle(drawer);
        String status = Screens.visibleText(drawer);
        // The status page must show the no-outage text together with its refresh time.
        assertTrue(status, status.contains("No outage at your address") && status.contains("Last refreshed at"));

        Activity a = describeOutage(drawer);
        // Screens.modal returns the dialog fragment shown on the screen; a null result below means
        // no modal was shown.
        DialogFragment tripFee = Screens.modal(a);
        assertEquals("Trip fee", ((TextView) tripFee.getDialog().findViewById(R.id.cma_modal_title)).getText().toString());
        // Accepting the fee is what leads to the comments field.
        tripFee.getDialog().findViewById(R.id.cma_modal_button_positive_text).performClick();
        a = Screens.settle(a);
        ((TextView) a.findViewById(R.id.comment_tv)).setText("Power went out at 6 pm");
        a = Screens.click(a, R.id.continue_button);
        String shown = Screens.visibleText(a);
        assertTrue(shown, shown.contains("Outage ticket created") && shown.contains("Go to outage status"));

        // "Go to outage status" ends the flow; the ticket is found on a second report: its outage is known, so no trip fee.
        Screens.click(a, R.id.continue_button);
        // The continue button finishes the ticket screen.
        assertTrue(a.isFinishing());
        // The second report starts again from the same drawer.
        a = describeOutage(drawer);
        // No trip-fee modal, since the ticket's outage is already known.
        assertNull(Screens.modal(a));
        assertTrue(Screens.visibleText(a).contains("Comments"));
    }

    @Test
    public void activeOutageShowsItsDetailsTheMapAndRestorationOnRefresh() throws Exception {
        Activity drawer = SwitchAccountJobTest.switchTo(Screens.signIn("jsmith", "Summer2024!"), "04012345682");
        ((DrawerActivityQtn) drawer).getActivityDelegate().selectMenuItem(R.id.drawer_outages_problems_item);
        Screens.settle(drawer);
        String status = Screens.visibleText(drawer);
        // The details, a count and an estimated restoration must all appear.
        assertTrue(status, status.contains("Current outage status") && status.contains("Tree on line")
                && status.contains("57") && status.contains("Estimated restoration"));
        // The status page must not show this text.
        assertFalse(status, status.contains("Tbd outage landing"));

        // The map tile opens the outage map in the browser.
        drawer.findViewById(R.id.currently_active_outage_map).performClick();
        Screens.settle(drawer);
        // Screens.lastExternal gives the intent most recently handed to another app.
        assertEquals(Intent.ACTION_VIEW, Screens.lastExternal().getAction());
        assertEquals("https://www.example.com/outages/map", Screens.lastExternal().getDataString());

        // Power comes back; pulling the screen down asks the back end again.
        StartApplication.server().outageStatus("04012345682", "Restored");
        SwipeRefreshLayout refresh = drawer.findViewById(R.id.refresh);
        // SwipeRefreshLayout keeps its listener in the private field mListener, so setAccessible
        // is needed to call onRefresh, the same callback a pull-down triggers.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Runs the refreshed request before the screen text is read again.
        Screens.settle(drawer);
        status = Screens.visibleText(drawer);
        // The page must switch to the resolved heading, keep the cause and drop the current-outage
        // heading.
        assertTrue(status, status.contains("Resolved outage status") && status.contains("Power restored")
                && status.contains("Tree on line") && !status.contains("Current outage status"));
    }
}
