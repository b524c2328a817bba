/*
 * Signs in, opens billing details from the account summary, then presses one of two buttons there
 * and checks the text of the screen it opens. The payment list must include a payment of 118.40,
 * and the bill comparison must open on the usage graph. Each test signs in again, so neither
 * relies on the other.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The payment activity and the bill comparison, from billing details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class BillingActionsJobTest {

    @Test
    public void paymentActivityListsThePayments() throws Exception {
        Activity drawer = Screens.signIn("jsmith", "Summer2024!");
        Screens.click(drawer, R.id.billing_details_clickable);
        // The button is looked up on the same drawer activity, so the billing details click above
        // must already have shown it.
        String shown = Screens.visibleText(Screens.click(drawer, R.id.payment_activity_btn));
        assertTrue(shown, shown.startsWith("Payment activity") && shown.contains("118.40"));
    }

    @Test
    public void compareBillsShowsTheUsageGraph() throws Exception {
        Activity drawer = Screens.signIn("jsmith", "Summer2024!");
        Screens.click(drawer, R.id.billing_details_clickable);
        String shown = Screens.visibleText(Screens.click(drawer, R.id.compare_bills_btn));
        assertTrue(shown, shown.startsWith("Usage over time") && shown.contains("Monthly usage"));
    }
}
