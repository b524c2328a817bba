/*
 * Tests editing a scheduled payment on the account reached by switching to 04012345682. Both tests
 * open the payment from the account summary through billing details and payment activity, and each
 * step taps a view and then calls Screens.settle. One test deletes the payment through a
 * confirmation modal; the other saves a new amount and opens the payment again to check that the
 * change was kept. findList locates the payment list because the test has no id for it.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.SwitchAccountJobTest;
import com.cyteria.customerapp.im.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A scheduled payment, tapped in the payment activity, opens its editor; a new amount is kept, delete cancels it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class EditScheduledPaymentJobTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void scheduledPaymentIsOpenedAndCancelled() throws Exception {
        // SwitchAccountJobTest.switchTo moves the signed-in session to the account that holds a
        // scheduled payment.
        Activity editor = openScheduledPayment(SwitchAccountJobTest.switchTo(Screens.signIn("jsmith", "Summer2024!"), "04012345682"));
        assertEquals(PayBillByFreeACHEditPaymentActivityQtn.class, editor.getClass());
        String shown = Screens.visibleText(editor);
        // The editor shows the scheduled amount and the masked bank account it is drawn from.
        assertTrue(shown, shown.contains("$44.90") && shown.contains("****4333"));

        editor.findViewById(R.id.delete_payment_button).performClick();
        editor = Screens.settle(editor);
        // Deleting asks for confirmation in a modal; its positive button cancels the payment.
        ShadowDialog.getLatestDialog().findViewById(R.id.cma_modal_button_positive_text).performClick();
        editor = Screens.settle(editor);
        shown = Screens.visibleText(editor);
        assertTrue(shown, shown.contains("Your payment has been canceled"));
    }

    @Test
    public void scheduledPaymentAmountIsChanged() throws Exception {
        Activity drawer = SwitchAccountJobTest.switchTo(Screens.signIn("jsmith", "Summer2024!"), "04012345682");
        Activity editor = openScheduledPayment(drawer);
        ((EditText) editor.findViewById(R.id.payment_amount_input_text)).setText("$50.00");
        // The first continue shows the review with the new amount; the second saves it and shows
        // the updated message.
        editor.findViewById(R.id.continue_button).performClick();
        editor = Screens.settle(editor);
        assertTrue(Screens.visibleText(editor), Screens.visibleText(editor).contains("$50.00"));
        editor.findViewById(R.id.continue_button).performClick();
        editor = Screens.settle(editor);
        assertTrue(Screens.visibleText(editor), Screens.visibleText(editor).contains(editor.getString(R.string.your_payment_has_been_updated)));

        // Leaving the confirmation returns to the summary. Reopening the same payment must show
        // the saved amount, which proves the edit was stored and not just shown.
        editor.findViewById(R.id.continue_button).performClick();
        Activity again = openScheduledPayment(Screens.settle(editor));
        assertTrue(Screens.visibleText(again), Screens.visibleText(again).contains("$50.00"));
    }

    /** The first row of the payment activity (the scheduled payment) opened from the account summary. */
    private static Activity openScheduledPayment(Activity drawer) throws Exception {
        // The route is billing details, then payment activity, then the first row of the list
        // there.
        drawer.findViewById(R.id.billing_details_clickable).performClick();
        drawer = Screens.settle(drawer);
        drawer.findViewById(R.id.payment_activity_btn).performClick();
        drawer = Screens.settle(drawer);
        // getChildAt(0) is the first laid-out row. If the list has no rows it returns null and the
        // click throws.
        findList(drawer.getWindow().getDecorView()).getChildAt(0).performClick();
        return Screens.settle(drawer);
    }

    /**
     * A depth-first search that returns the first RecyclerView in child order, or null if the tree
     * holds none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
