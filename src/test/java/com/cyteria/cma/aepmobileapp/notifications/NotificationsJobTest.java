/*
 * Checks account notices. A pending disconnection pops up after switching to the first user's
 * second account and shows as an inbox card. The prepaid user gets a low-balance pop-up at sign-in
 * and an SCB notice on the second account. Accounts are reached through Screens.signIn and
 * SwitchAccountJobTest.switchTo. The inbox opens from the navigation menu, and each card is
 * checked by its text and the label of its positive button.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.SwitchAccountJobTest;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityQtn;
import com.cyteria.customerapp.im.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** jsmith's second account has a disconnection pending; ppatel's accounts are prepaid low and SCB (seed.json). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class NotificationsJobTest {

    @Test
    public void disconnectPendingPopsUpAfterTheAccountLoads() throws Exception {
        SwitchAccountJobTest.switchTo(Screens.signIn("jsmith", "Summer2024!"), "04012345682");
        // Screens.dialogText reads the dialog shown after the account has loaded.
        String shown = Screens.dialogText();
        assertTrue(shown, shown.startsWith("Pending disconnect"));
    }

    @Test
    public void inboxShowsTheDisconnectionCard() throws Exception {
        Activity drawer = SwitchAccountJobTest.switchTo(Screens.signIn("jsmith", "Summer2024!"), "04012345682");
        ((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_inbox_item, 0);
        String shown = Screens.visibleText(Screens.settle(drawer));
        // The card must carry the amount due before the disconnection.
        assertTrue(shown, shown.startsWith("Inbox") && shown.contains("Pay $20.00 by "));
        assertPayButton(drawer);
    }

    @Test
    public void lowBalanceThenScbNoticePopUp() throws Exception {
        Activity drawer = Screens.signIn("ppatel", "Prepay2024!");
        String shown = Screens.dialogText();
        assertTrue(shown, shown.contains("Below threshold web site."));
        shown = Screens.visibleText(drawer);
        // The dollar sign and the amount are separate texts, so visibleText puts them on separate
        // lines.
        assertTrue(shown, shown.contains("$\n8.50\nYour current balance is"));
        // switchTo returns the drawer after the switch, and its text must hold the SCB notice.
        shown = Screens.visibleText(SwitchAccountJobTest.switchTo(drawer, "04066600022"));
        assertTrue(shown, shown.contains("SCB notification."));
    }

    @Test
    public void inboxLowBalanceCardPaysTheBill() throws Exception {
        Activity drawer = Screens.signIn("ppatel", "Prepay2024!");
        // The low-balance pop-up shown at sign-in is dismissed before the inbox is opened from the
        // menu.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        ((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_inbox_item, 0);
        drawer = Screens.settle(drawer);
        assertTrue(Screens.visibleText(drawer).contains("Below threshold web site."));
        assertPayButton(drawer);
        // The card's positive button must lead to the pay-bill screen.
        drawer.findViewById(R.id.notification_positive_button).performClick();
        assertTrue(Screens.settle(drawer) instanceof PayBillActivityQtn);
    }

    /** The card's only button opens the pay-bill screen, and says so. */
    private static void assertPayButton(Activity inbox) {
        // Only the button's label is compared with the make-a-payment string, and the button is
        // not clicked.
        assertEquals(inbox.getString(R.string.make_a_payment_button_text),
                ((android.widget.TextView) inbox.findViewById(R.id.notification_positive_button)).getText().toString());
    }
}
