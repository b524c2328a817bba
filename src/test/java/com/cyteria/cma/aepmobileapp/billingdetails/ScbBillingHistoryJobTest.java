/*
 * Moves from the signed-in account to a second account through the drawer header, dismisses the
 * dialog left up after the switch, opens that account's billing card and checks two amounts from
 * its history. It then presses the FAQ button and checks that the app sent out an intent whose
 * link ends in /billing/faq.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.SwitchAccountJobTest;
import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The billing card of a special-billing (SCB) account opens its billing history, whose FAQ leaves for the web. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ScbBillingHistoryJobTest {

    @Test
    public void scbBillingCardShowsHistoryAndFaq() throws Exception {
        Activity drawer = SwitchAccountJobTest.switchTo(Screens.signIn("ppatel", "Prepay2024!"), "04066600022");
        // The switch to this account leaves a dialog up, which is closed before the billing card
        // is clicked; the call throws if no dialog was shown.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        drawer.findViewById(R.id.billing_details_clickable).performClick();
        drawer = Screens.settle(drawer);
        String shown = Screens.visibleText(drawer);
        assertTrue(shown, shown.contains("312.60") && shown.contains("298.15"));
        drawer.findViewById(R.id.scb_billing_history_faq_button).performClick();
        Screens.settle(drawer);
        // lastExternal is checked for null before getData, so a missing launch fails this
        // assertion with its message rather than with an exception.
        assertTrue(String.valueOf(Screens.lastExternal()), Screens.lastExternal() != null
                && String.valueOf(Screens.lastExternal().getData()).endsWith("/billing/faq"));
    }
}
