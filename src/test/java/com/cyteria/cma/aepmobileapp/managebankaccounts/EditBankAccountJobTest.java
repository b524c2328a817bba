/*
 * Signs in, passes the drawer through SwitchAccountJobTest.switchTo, goes through Settings to the
 * bank account list, and opens saved accounts by matching row text. Deleting the account with a
 * scheduled payment is refused with a dialog, after which back returns to the list. The other
 * account is first made the default and then deleted. The final check recreates the list screen
 * and expects the deleted account to stay gone, so the removal must hold beyond the screen's own
 * state.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.SwitchAccountJobTest;
import com.cyteria.customerapp.im.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A saved bank account is opened from the list; one paying a scheduled payment can't be deleted, another is. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class EditBankAccountJobTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void accountWithScheduledPaymentIsKeptOtherIsDeleted() throws Exception {
        Activity drawer = SwitchAccountJobTest.switchTo(Screens.signIn("jsmith", "Summer2024!"), "04012345682");
        ((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_settings_item, 0);
        drawer = Screens.settle(drawer);
        drawer.findViewById(R.id.manage_bank_accounts).performClick();
        Activity screen = Screens.settle(drawer);

        screen = delete(open(screen, "Rental checking"));
        assertTrue(Screens.dialogText().contains(ManageBankAccountsJobTest.text(R.string.no_deletion_scheduled_payment)));
        // The refusal dialog is dismissed before the back press, so the back press reaches the
        // detail screen.
        ShadowDialog.getLatestDialog().dismiss();
        screen.onBackPressed();
        screen = Screens.settle(screen);

        screen = open(screen, "Old checking");
        // The default switch is turned on and its checked state confirmed before deleting, so the
        // account deleted is the default one.
        screen.findViewById(R.id.default_bank_account_switch).performClick();
        screen = Screens.settle(screen);
        assertTrue(((android.widget.Checkable) screen.findViewById(R.id.default_bank_account_switch)).isChecked());
        screen = delete(screen);
        assertTrue(Screens.visibleText(screen).contains(ManageBankAccountsJobTest.text(R.string.account_deleted)));

        // Back on the list, then made again as on a rotation: the deleted account stays gone.
        String shown = Screens.visibleText(Screens.recreate(Screens.click(screen, R.id.continue_button)));
        assertTrue(shown, shown.contains("Rental checking") && !shown.contains("Old checking"));
    }

    private static Activity open(Activity screen, String description) throws Exception {
        // Only the first AdapterView found in the window is searched, and only its laid-out rows;
        // the child index i is passed as the item position.
        AdapterView<?> list = findList(screen.getWindow().getDecorView());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (textOf(row).contains(description)) {
                list.performItemClick(row, i, list.getItemIdAtPosition(i));
                return Screens.settle(screen);
            }
        }
        // If no row matches, the test fails with the description in the message.
        throw new AssertionError("no row " + description);
    }

    /**
     * The delete button raises a confirmation modal and its positive button confirms it. The
     * screen shown after that is returned, whether it is a result screen or a refusal dialog over
     * the detail.
     */
    private static Activity delete(Activity screen) throws Exception {
        screen.findViewById(R.id.delete_button).performClick();
        screen = Screens.settle(screen);
        ShadowDialog.getLatestDialog().findViewById(R.id.cma_modal_button_positive_text).performClick();
        return Screens.settle(screen);
    }

    /**
     * A TextView yields its own text and a newline. Any other view yields its children's text in
     * order, and a view that is neither gives an empty string.
     */
    private static String textOf(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(textOf(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Searches depth-first for the first AdapterView and returns null when the tree has none, in
     * which case open fails on getChildCount.
     */
    private static AdapterView<?> findList(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AdapterView<?> found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
