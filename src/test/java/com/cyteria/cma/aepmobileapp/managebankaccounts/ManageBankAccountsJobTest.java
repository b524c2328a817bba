/*
 * Signs in, opens Settings from the navigation drawer and taps a settings row, then checks the
 * saved account list and the add flow. Adding fills every field of the add form, and the first
 * routing number gets a blocked-account dialog. After the dialog is dismissed only the routing
 * field changes, so the rest of the form is reused for the second try. The routing field's content
 * decides whether the continue button is enabled. text is package-private so
 * EditBankAccountJobTest can use it.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.customerapp.im.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The saved bank accounts, from Settings, against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ManageBankAccountsJobTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void savedBankAccountsAreListed() throws Exception {
        Activity screen = fromSettings(R.id.manage_bank_accounts);
        assertEquals(ManageBankAccountsActivityQtn.class, screen.getClass());
        String shown = Screens.visibleText(screen);
        // Accounts show as masked numbers that keep their last four digits.
        assertTrue(shown, shown.contains("Everyday checking") && shown.contains("****6789") && shown.contains("****4321"));
    }

    @Test
    public void addABankAccountAndABlockedOne() throws Exception {
        Activity screen = fromSettings(R.id.manage_bank_accounts);
        screen = addBankAccount(screen, "011000015", "55512345");
        assertTrue(Screens.dialogText().contains(text(R.string.add_bank_account_account_blocked_msg)));

        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        // The last character is a capital letter O, not a zero, and with it the continue button
        // stays disabled.
        type(screen, R.id.routing_number, "04400003O");
        assertFalse(screen.findViewById(R.id.add_account_continue_button).isEnabled());
        // Only the routing field changes; the name, account number and description are left from
        // the blocked attempt.
        type(screen, R.id.routing_number, "044000037");
        screen.findViewById(R.id.add_account_continue_button).performClick();
        screen = Screens.settle(screen);
        assertTrue(Screens.visibleText(screen).contains(text(R.string.account_added)));
    }

    private static Activity addBankAccount(Activity screen, String routingNumber, String accountNumber) throws Exception {
        screen.findViewById(R.id.add_bank_account_fab).performClick();
        screen = Screens.settle(screen);
        ((android.widget.RadioButton) screen.findViewById(R.id.checking_radio_btn)).setChecked(true);
        type(screen, R.id.name_on_account, "John Smith");
        type(screen, R.id.routing_number, routingNumber);
        type(screen, R.id.account_number, accountNumber);
        type(screen, R.id.account_description, "Holiday fund");
        screen.findViewById(R.id.add_account_continue_button).performClick();
        return Screens.settle(screen);
    }

    /** Signs in, opens Settings from the drawer and taps the given row. */
    static Activity fromSettings(int row) throws Exception {
        Activity drawer = Screens.signIn("jsmith", "Summer2024!");
        ((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_settings_item, 0);
        drawer = Screens.settle(drawer);
        drawer.findViewById(row).performClick();
        return Screens.settle(drawer);
    }

    /**
     * Text goes to the EditText inside the TextInputLayout, the view the form reads.
     */
    private static void type(Activity screen, int field, String text) {
        ((com.google.android.material.textfield.TextInputLayout) screen.findViewById(field)).getEditText().setText(text);
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
