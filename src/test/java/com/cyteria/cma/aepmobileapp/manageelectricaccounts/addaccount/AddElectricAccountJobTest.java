/*
 * Covers adding an electric account from Settings: reach the add screen through the speed dial,
 * find an account by number or by address, then prove access with an SSN answer or a bill amount.
 * addAccountScreen is the shared entry, and confirmAccess builds on it for the SSN tests. The
 * accepted answer shows a success page. A wrong answer shows a failure dialog, and the third wrong
 * try shows a locked message. Lookups use labelled, which needs exact text, unlike the substring
 * checks on Screens.visibleText.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.customerapp.im.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

/** Settings, Manage electric accounts, add an account: find it, confirm access, confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AddElectricAccountJobTest {

    /**
     * Writes into the EditText held by the TextInputLayout with that id.
     */
    private static void type(Activity activity, int layout, String text) {
        ((TextInputLayout) activity.findViewById(layout)).getEditText().setText(text);
    }

    /** The shown view whose text is the given one, under root. */
    private static View labelled(View root, String text) {
        // contentEquals compares the whole text, so "Add account" does not match "Add account
        // now"; hidden views are skipped, and so is their subtree, since children of a hidden view
        // are not shown either.
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = labelled(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void addsAnotherAccount() throws Exception {
        // The SSN answer "5555" is the accepted one, so the result page holds both the success
        // text and the button back to the accounts.
        Activity add = confirmAccess("5555");
        String shown = Screens.visibleText(add);
        assertTrue(shown, shown.contains("Electric account added to profile") && shown.contains("Return to accounts"));
    }

    @Test
    public void wrongAnswersFailThenLockTheAccount() throws Exception {
        // The first wrong answer gives the failure dialog.
        Activity add = confirmAccess("0000");
        assertTrue(Screens.dialogText(), Screens.dialogText().contains(add.getString(R.string.confirm_access_failed_dialog_message)));
        // Attempts 2 and 3 press continue again with the same wrong answer still in the field; the
        // third failure switches the dialog to the locked message.
        for (int attempt = 2; attempt <= 3; attempt++) {
            add.findViewById(R.id.continue_button).performClick();
            Screens.settle(add);
        }
        assertTrue(Screens.dialogText(), Screens.dialogText().contains(add.getString(R.string.confirm_access_locked_dialog_msg)));
    }

    @Test
    public void addsAnAccountFoundByAddressWithItsLastBillAmount() throws Exception {
        Activity add = addAccountScreen();
        // Screens.findByAddress returns the screen it ends on, which replaces add.
        add = Screens.findByAddress(add, "77 River Rd");
        ((ViewGroup) add.findViewById(R.id.address_list)).getChildAt(0).performClick();
        Screens.settle(add);
        // The fallback button swaps the SSN check for a bill-amount check.
        add.findViewById(R.id.confirm_access_fallback_button_layout).performClick();
        Screens.settle(add);
        EditText amount = add.findViewById(R.id.bill_amount_input);
        // Appending one character at a time delivers each keystroke to any text watcher on the
        // field, as typing would; the assert then checks that the field kept "64.90" unchanged.
        for (char typed : "64.90".toCharArray()) {
            amount.append(String.valueOf(typed));
        }
        assertEquals("64.90", amount.getText().toString());
        add.findViewById(R.id.continue_button).performClick();
        String shown = Screens.visibleText(Screens.settle(add));
        assertTrue(shown, shown.contains("Electric account added to profile"));
    }

    /** Signs in, Settings, Manage electric accounts, speed dial Add account; returns the add account screen. */
    private static Activity addAccountScreen() throws Exception {
        DrawerActivityQtn drawer = (DrawerActivityQtn) Screens.signIn("jsmith", "Summer2024!");
        drawer.getActivityDelegate().selectMenuItem(R.id.drawer_settings_item);
        Screens.settle(drawer);
        drawer.findViewById(R.id.manage_electric_accounts_section).performClick();
        Activity manage = Screens.settle(drawer);
        FabSpeedDial dial = manage.findViewById(R.id.manage_accounts_speed_dial);
        dial.getMainFab().performClick();
        Screens.settle(manage);
        // The label is looked up by exact text from the string resource.
        labelled(dial, manage.getString(R.string.add_account)).performClick();
        Activity add = Screens.settle(manage);
        // The class check stops a later findViewById from running on the wrong screen.
        assertEquals(AddElectricAccountActivityQtn.class, add.getClass());
        return add;
    }

    /** From the add account screen, finds 04077788891 and answers its SSN check. */
    private static Activity confirmAccess(String ssn) throws Exception {
        // Tab index 2 is selected before the account-number input and its continue button are
        // used.
        Activity add = addAccountScreen();
        ((TabLayout) add.findViewById(R.id.find_account_tab_layout)).getTabAt(2).select();
        Screens.settle(add);
        type(add, R.id.account_number_search_input_layout, "04077788891");
        add.findViewById(R.id.account_number_continue).performClick();
        Screens.settle(add);
        // The found service address must be listed before its first row is picked.
        assertTrue(Screens.visibleText(add), Screens.visibleText(add).contains("9 Oak St, Canton, OH 44702"));
        ((ViewGroup) add.findViewById(R.id.address_list)).getChildAt(0).performClick();
        Screens.settle(add);
        type(add, R.id.ssn_input_layout, ssn);
        add.findViewById(R.id.continue_button).performClick();
        // The returned activity is whatever follows the SSN answer, so each caller checks it with
        // its own expected text.
        return Screens.settle(add);
    }
}
