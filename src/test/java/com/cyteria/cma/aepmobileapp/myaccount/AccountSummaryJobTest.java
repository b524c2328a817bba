/*
 * Checks the account summary after sign-in: the balance and due date, the payment assistance link
 * and scheduled payments. The scheduled-payment tests switch to the second account through
 * SwitchAccountJobTest.switchTo. They follow the make-a-payment dialog into payment options, an
 * external AutoPay link, a bank payment form or a scheduled-payment edit. Screens.click and
 * Screens.settle return the activity reached, and each step uses that as its current screen.
 * closeAll after every test closes any screens still open.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.SwitchAccountJobTest;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityQtn;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHEditPaymentActivityQtn;
import com.cyteria.customerapp.im.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The account summary after sign-in, and its payment assistance link; a scheduled payment on the
 * summary, with the AutoPay account's payment options on the way (in person, manage).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AccountSummaryJobTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void summaryShowsBalanceDueDateAndNextRead() throws Exception {
        // Only the text the summary shows is kept, so every assertion below matches against one
        // string.
        String shown = Screens.visibleText(Screens.signIn("jsmith", "Summer2024!"));
        assertTrue(shown, shown.contains("John Q. Smith") && shown.contains("142.18"));
        // (?s) lets .* cross newlines, so the due date in MM/DD/YYYY form must appear somewhere
        // before the next-reading label.
        assertTrue(shown, shown.matches("(?s).*Amount due on \\d\\d/\\d\\d/\\d{4}.*Next meter reading.*"));
        assertTrue(shown, shown.contains("No outage at your address"));
        assertFalse(shown, shown.contains("disconnect"));
    }

    @Test
    public void readMoreOpensPaymentAssistance() throws Exception {
        Activity drawer = Screens.signIn("jsmith", "Summer2024!");
        drawer.findViewById(R.id.read_more_text_view).performClick();
        // Moves the main looper clock forward one second and runs the tasks due in that time, so a
        // delayed start of the browser intent has taken place.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // getNextStartedActivity removes and returns the oldest intent the drawer started.
        Intent web = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString(), web.getDataString().contains("assistance"));
    }

    @Test
    public void scheduledPaymentShowsOnTheSummary() throws Exception {
        // Rental has $44.90 scheduled and is on AutoPay.
        Activity drawer = SwitchAccountJobTest.switchTo(Screens.signIn("jsmith", "Summer2024!"), "04012345682");
        assertTrue(Screens.visibleText(drawer), Screens.visibleText(drawer).contains("$44.90"));
        Screens.click(drawer, R.id.account_summary_make_a_payment_button);
        // Because a payment is already scheduled, the make-a-payment button opens a dialog first.
        assertTrue(Screens.dialogText(), Screens.dialogText().contains(drawer.getString(R.string.scheduled_payment_dialog_msg)));
        ShadowDialog.getLatestDialog().findViewById(R.id.make_additional_payments_tv_button).performClick();
        Activity options = Screens.settle(drawer);
        // The account is on AutoPay, so manage must be shown and enroll hidden.
        assertTrue(options.findViewById(R.id.autopay_manage_button).isShown() && !options.findViewById(R.id.autopay_enroll_button).isShown());
        assertTrue(Screens.visibleText(options).contains(options.getString(R.string.pay_in_person_locations)));
        Screens.click(options, R.id.autopay_manage_button);
        // The destination URL is percent-encoded inside the SSO query, and the account value is
        // the first ten digits of the eleven-digit number switched to.
        assertTrue(Screens.lastExternal().getDataString(), Screens.lastExternal().getDataString()
                .contains("/sso?destination=https%3A%2F%2Fwww.example.com%2Fpay%2Fautopay&account=0401234568"));

        Activity form = Screens.click(options, R.id.pay_your_bill_from_bank_account_button);
        Calendar later = Calendar.getInstance();
        // Three days ahead, written as MM/dd/yyyy in the US locale, gives the form a future date
        // in the form's own format.
        later.add(Calendar.DATE, 3);
        ((EditText) form.findViewById(R.id.payment_amount_input_text)).setText("$120.40");
        ((EditText) form.findViewById(R.id.payment_date_input_text)).setText(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(later.getTime()));
        // The inner click moves from the form to the next screen, and the outer click continues
        // again from there.
        form = Screens.click(Screens.click(form, R.id.continue_button), R.id.continue_button);
        drawer = Screens.click(form, R.id.continue_button);
        // The summary adds the new payment to the one already scheduled: 44.90 + 120.40 = 165.30.
        assertTrue(Screens.visibleText(drawer), Screens.visibleText(drawer).contains("$165.30"));
    }

    @Test
    public void scheduledPaymentIsEditedThenAnotherPaymentMade() throws Exception {
        Activity drawer = SwitchAccountJobTest.switchTo(Screens.signIn("jsmith", "Summer2024!"), "04012345682");
        // Settings, then My Account again: the summary's view is made anew.
        NavigationView menu = drawer.findViewById(R.id.nav_view);
        // Passing 0 as flags runs the menu item's action as a tap in the navigation drawer would.
        menu.getMenu().performIdentifierAction(R.id.drawer_settings_item, 0);
        Screens.settle(drawer);
        menu.getMenu().performIdentifierAction(R.id.drawer_my_account_item, 0);
        Screens.click(Screens.settle(drawer), R.id.account_summary_make_a_payment_button);
        // The same dialog also offers editing the scheduled payment, which opens the ACH edit
        // screen checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_scheduled_payment_tv_button).performClick();
        Activity edit = Screens.settle(drawer);
        assertEquals(PayBillByFreeACHEditPaymentActivityQtn.class, edit.getClass());

        edit.finish();
        // Screens.back is given both the finished screen and the screen beneath it, and its result
        // becomes the drawer again.
        drawer = Screens.back(edit, drawer);
        // Screens.click returns the activity the button leads to, so its class shows the button
        // now opens the pay-bill screen straight away.
        assertEquals(PayBillActivityQtn.class, Screens.click(drawer, R.id.account_summary_make_a_payment_button).getClass());
    }
}
