/*
 * Checks the billing details screen reached from the account summary: the amount due, the last
 * payment, both upcoming dates and the buttons, and that Make a payment opens PayBillActivityQtn.
 * A second test follows Billing history to the list of bills. The expected strings contain
 * newlines, so their pieces must appear as consecutive lines of the visible text and not just
 * somewhere on the screen.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityQtn;
import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.regex.Pattern;

/** Billing details from the account summary, and the billing history from there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class BillingJobTest {

    @Test
    public void billingDetailsShowLastPaymentAndTheirButtons() throws Exception {
        Activity drawer = Screens.click(Screens.signIn("jsmith", "Summer2024!"), R.id.billing_details_clickable);
        String shown = Screens.visibleText(drawer);
        // The dollar sign, 142.18 and the due-date label must be three consecutive lines; a screen
        // that showed the amount elsewhere would fail.
        assertTrue(shown, shown.startsWith("Billing details") && shown.contains("$\n142.18\nAmount due on"));
        assertTrue(shown, shown.contains("Last payment") && shown.contains("$118.40"));
        // Billing details show the next read and its date, as the account summary under them does.
        assertEquals(shown, 2, Pattern.compile("Next (meter reading|bill date)\n\\d\\d/\\d\\d/\\d{4}").matcher(shown).results().count());
        assertTrue(shown, shown.contains("Billing history") && shown.contains("Payment activity"));
        // The click returns the activity reached, so comparing its class shows where Make a
        // payment leads.
        assertEquals(PayBillActivityQtn.class, Screens.click(drawer, R.id.billing_details_make_a_payment_button).getClass());
    }

    @Test
    public void billingHistoryListsTheBills() throws Exception {
        Activity drawer = Screens.signIn("jsmith", "Summer2024!");
        Screens.click(drawer, R.id.billing_details_clickable);
        String shown = Screens.visibleText(Screens.click(drawer, R.id.billing_history_btn));
        // The bill row must read Bill and then $142.18 on the next line, the same amount as the
        // amount due on billing details.
        assertTrue(shown, shown.startsWith("Billing history") && shown.contains("Bill\n$142.18"));
    }
}
