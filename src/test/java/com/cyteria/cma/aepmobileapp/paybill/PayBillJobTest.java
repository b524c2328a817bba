/*
 * Tests paying the bill for a signed-in account: the payment options screen, the bank-account
 * form, duplicate and refused payments, and the hand-offs to the dialer and to the website.
 * Helpers build on one another. paymentOptions signs in and opens the options. bankPaymentForm
 * goes through the paperless enrolment that this account's bank button demands, then opens the
 * form. payTheBill goes from that form through review and confirmation back to the account
 * summary. payFrom picks a named bank account from the list dialog and submits. Every step taps a
 * view, calls Screens.settle and keeps the activity it returns.
 */
package com.cyteria.cma.aepmobileapp.paybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.customerapp.im.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Paying the bill from the account summary (also from the low-balance pop-up), against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PayBillJobTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void makeAPaymentOpensThePaymentOptions() throws Exception {
        Activity options = paymentOptions();
        assertEquals(PayBillActivityQtn.class, options.getClass());
        String shown = Screens.visibleText(options);
        // The options screen shows the account number in dashed form along with the pay and
        // autopay headings.
        assertTrue(shown, shown.contains(text(R.string.pay_my_bill)) && shown.contains(text(R.string.payment_options_autopay_title))
                && shown.contains("040-123-456-7-1"));
    }

    @Test
    public void lowBalancePopUpPaysFromAFilledForm() throws Exception {
        Activity drawer = Screens.signIn("ppatel", "Prepay2024!");
        // Signing in with this account raises a low-balance notification; its positive button
        // leads straight to the payment options.
        ShadowDialog.getLatestDialog().findViewById(R.id.notification_positive_button).performClick();
        Activity options = Screens.settle(drawer);
        options.findViewById(R.id.pay_your_bill_from_bank_account_button).performClick();
        Activity form = Screens.settle(options);
        String shown = Screens.visibleText(form);
        // The form arrives already filled with an amount and a masked bank account, and with no
        // dialog text showing. The dialog text is added to the message so a failure shows it.
        assertTrue(shown + Screens.dialogText(), shown.contains("$8.50") && shown.contains("****3579") && Screens.dialogText().isEmpty());
        String date = ((TextView) form.findViewById(R.id.payment_date_input_text)).getText().toString();
        // Only the shape of the prefilled date is checked (two digits, two digits, four digits),
        // so the test does not depend on the day it runs.
        assertTrue(date, date.matches("\\d{2}/\\d{2}/\\d{4}"));
    }

    @Test
    public void paperAccountEnrollsInPaperlessBeforePayingByBank() throws Exception {
        Activity options = paymentOptions();
        options.findViewById(R.id.pay_your_bill_from_bank_account_button).performClick();
        options = Screens.settle(options);
        String shown = Screens.visibleText(options);
        // On this account the first tap on the bank button shows paperless enrolment rather than
        // the payment form.
        assertTrue(shown, shown.contains(text(R.string.paperless_billing)) && shown.contains(text(R.string.enroll_in_paperless)));

        // Enrolling returns to the options screen. A second tap on the bank button then reaches
        // the form, which carries the full balance and the default bank account and no longer
        // mentions enrolment.
        options.findViewById(R.id.continue_button).performClick();
        options = Screens.settle(options);
        options.findViewById(R.id.pay_your_bill_from_bank_account_button).performClick();
        shown = Screens.visibleText(Screens.settle(options));
        assertTrue(shown, shown.contains("$142.18") && shown.contains("****6789") && !shown.contains(text(R.string.enroll_in_paperless)));
    }

    @Test
    public void payTodayByBankAccountLowersTheBalance() throws Exception {
        Activity drawer = payTheBill();
        assertEquals(DrawerActivityQtn.class, drawer.getClass());
        // The stand-in takes a payment dated today (its days are the device's) at once, as Pending.
        String shown = Screens.visibleText(drawer);
        // The visible text puts a newline between views, so the dollar sign, the amount and its
        // label each appear on their own line.
        assertTrue(shown, shown.contains(text(R.string.make_a_payment_button_text)) && shown.contains("$\n0.00\nAmount after pending"));
    }

    @Test
    public void paymentDateOfAnAccountInGoodStandingOpensTheCalendar() throws Exception {
        // Screens.click taps the date field and returns the settled screen. For this account no
        // modal appears; a DatePickerDialog fragment is added instead.
        Activity form = Screens.click(bankPaymentForm(), R.id.payment_date_input_text);
        assertNull(Screens.modal(form));
        assertTrue(((FragmentActivity) form).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DatePickerDialog));
    }

    @Test
    public void theSamePaymentTwiceIsRefusedAsDuplicate() throws Exception {
        // The first payment goes through via payTheBill. A second one for the same amount is then
        // started from the summary's payment button.
        Activity drawer = payTheBill();
        drawer.findViewById(R.id.account_summary_make_a_payment_button).performClick();
        Activity options = Screens.settle(drawer);
        options.findViewById(R.id.pay_your_bill_from_bank_account_button).performClick();
        Activity form = Screens.settle(options);
        ((android.widget.EditText) form.findViewById(R.id.payment_amount_input_text)).setText("$142.18");
        form.findViewById(R.id.continue_button).performClick();
        form = Screens.settle(form);
        // The first continue goes to review and the second submits, and the submission raises the
        // duplicate message.
        form.findViewById(R.id.continue_button).performClick();
        Screens.settle(form);
        assertTrue(Screens.dialogText().contains(text(R.string.pay_bill_duplicate_payment_msg)));
    }

    @Test
    public void declinedOrBlockedBankAccountIsRefused() throws Exception {
        Activity form = bankPaymentForm();
        // The savings account is declined. The dialog is then dismissed and back leads to the form
        // again so the closed checking account can be tried, and it is refused as blocked.
        assertTrue(Screens.dialogText(), payFrom(form, "Savings").contains(text(R.string.payment_authorization_declined_msg)));
        ShadowDialog.getLatestDialog().dismiss();
        form.onBackPressed();
        assertTrue(Screens.dialogText(), payFrom(Screens.settle(form), "Closed checking").contains(text(R.string.payment_account_blocked_msg)));
    }

    @Test
    public void payByCardContinuesOnTheWebsite() throws Exception {
        Activity options = paymentOptions();
        options.findViewById(R.id.pay_by_credit_button).performClick();
        Screens.settle(options);
        assertWebsiteOpened();
    }

    @Test
    public void payByPhoneMailOrInPersonShowsHow() throws Exception {
        Activity options = paymentOptions();
        String shown = Screens.visibleText(options);
        assertTrue(shown, shown.contains(text(R.string.pay_by_phone_header_no_fee)) && shown.contains("Mail payments to"));
        options.findViewById(R.id.pay_by_phone_button).performClick();
        Screens.settle(options);
        // Paying by phone hands a tel: address to the dialer.
        assertEquals(Intent.ACTION_DIAL, Screens.lastExternal().getAction());
        assertEquals("tel", Screens.lastExternal().getData().getScheme());

        options.findViewById(R.id.pay_in_person_locations_tv).performClick();
        Screens.settle(options);
        assertWebsiteOpened();
    }

    @Test
    public void autoPayEnrolmentContinuesOnTheWebsite() throws Exception {
        Activity options = paymentOptions();
        // For this account only the enrol button is visible; the manage button is hidden.
        assertTrue(options.findViewById(R.id.autopay_enroll_button).isShown() && !options.findViewById(R.id.autopay_manage_button).isShown());
        options.findViewById(R.id.autopay_enroll_button).performClick();
        Screens.settle(options);
        assertWebsiteOpened();
        // The external address carries the autopay destination URL-encoded as a parameter,
        // followed by the account number without its dashes.
        assertTrue(Screens.lastExternal().getDataString().contains("destination=https%3A%2F%2Fwww.example.com%2Fpay%2Fautopay&account=0401234567"));
    }

    private static void assertWebsiteOpened() {
        // A site counts as opened when the last external intent is an ACTION_VIEW of an https
        // address and no dialog text is showing.
        Intent web = Screens.lastExternal();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https", web.getData().getScheme());
        assertEquals("", Screens.dialogText());
    }

    /** Picks the named bank account on the form and confirms the payment; the dialog then shown. */
    private static String payFrom(Activity form, String bankAccount) throws Exception {
        // Tapping the bank-account field opens a dialog that holds the list of accounts.
        form.findViewById(R.id.bank_account_input_text).performClick();
        Screens.settle(form);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.bank_account_list);
        // Each row is built from the adapter with no view to recycle so that its description can
        // be read. A matching row is clicked with its position passed as both position and id.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (bankAccount.equals(((TextView) row.findViewById(R.id.bank_account_description)).getText().toString())) {
                list.performItemClick(row, i, i);
            }
        }
        form = Screens.settle(form);
        // The first continue opens review and the second submits. The returned text is whatever
        // dialog the submission raised.
        form.findViewById(R.id.continue_button).performClick();
        form = Screens.settle(form);
        form.findViewById(R.id.continue_button).performClick();
        Screens.settle(form);
        return Screens.dialogText();
    }

    /** Pays the whole balance of the default account today from its default bank account; back on the account summary. */
    static Activity payTheBill() throws Exception {
        Activity form = bankPaymentForm();
        form.findViewById(R.id.continue_button).performClick();
        form = Screens.settle(form);
        String shown = Screens.visibleText(form);
        // The review screen shows the whole balance and the default bank account.
        assertTrue(shown, shown.contains("$142.18") && shown.contains("Everyday checking"));
        form.findViewById(R.id.continue_button).performClick();
        form = Screens.settle(form);
        shown = Screens.visibleText(form);
        // After submitting, the confirmation screen says a confirmation was sent; its continue
        // leads back to the account summary.
        assertTrue(shown, shown.contains(text(R.string.confirmation_sent_message)));
        form.findViewById(R.id.continue_button).performClick();
        return Screens.settle(form);
    }

    /** The bank-account payment form of the default account, enrolled in paperless on the way. */
    static Activity bankPaymentForm() throws Exception {
        Activity options = paymentOptions();
        // The first tap on the bank button lands on paperless enrolment. Continue enrols, and the
        // second tap opens the form.
        options.findViewById(R.id.pay_your_bill_from_bank_account_button).performClick();
        options = Screens.settle(options);
        options.findViewById(R.id.continue_button).performClick();
        options = Screens.settle(options);
        options.findViewById(R.id.pay_your_bill_from_bank_account_button).performClick();
        return Screens.settle(options);
    }

    static Activity paymentOptions() throws Exception {
        // Signs in with the default test account and taps the summary's payment button.
        Activity drawer = Screens.signIn("jsmith", "Summer2024!");
        drawer.findViewById(R.id.account_summary_make_a_payment_button).performClick();
        return Screens.settle(drawer);
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
