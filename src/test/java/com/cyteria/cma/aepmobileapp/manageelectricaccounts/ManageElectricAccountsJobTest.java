/*
 * Drives the account list the way a user would: sign in, open Settings and the manage-accounts
 * screen, then use the speed-dial menu to make Rental the default account. It reopens edit mode to
 * read the radio buttons back, then opens Rental's details. Every click is followed by
 * Screens.settle, and the activity that call returns is kept as the current screen. All view
 * lookup goes through row, which scans the list's rows, and find, which searches a view tree.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesActivityQtn;
import com.cyteria.customerapp.im.R;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The second account is made the default, then its details open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ManageElectricAccountsJobTest {

    @Test
    public void rentalAccountBecomesDefaultAndShowsItsDetails() throws Exception {
        // The cast needs sign-in to land on the drawer screen; any other activity throws
        // ClassCastException here.
        DrawerActivityQtn drawer = (DrawerActivityQtn) Screens.signIn("jsmith", "Summer2024!");
        drawer.getActivityDelegate().selectMenuItem(R.id.drawer_settings_item);
        Screens.settle(drawer);
        drawer.findViewById(R.id.manage_electric_accounts_section).performClick();
        Activity manage = Screens.settle(drawer);
        FabSpeedDial dial = manage.findViewById(R.id.manage_accounts_speed_dial);
        // The speed-dial items can only be found after the main button is pressed, because find
        // skips views that are not shown.
        dial.getMainFab().performClick();
        Screens.settle(manage);
        find(dial, manage.getString(R.string.edit_default_account)).performClick();
        Screens.settle(manage);
        row(manage, "Rental").performClick();
        Screens.settle(manage);
        // The main button is pressed twice before the edit item is looked for again, and find
        // matches that item only while it is shown.
        dial.getMainFab().performClick();
        Screens.settle(manage);
        dial.getMainFab().performClick();
        Screens.settle(manage);
        find(dial, manage.getString(R.string.edit_default_account)).performClick();
        Screens.settle(manage);
        // The row just picked must be checked and the earlier default unchecked.
        assertTrue(((RadioButton) row(manage, "Rental").findViewById(R.id.recycler_item_radio)).isChecked());
        assertFalse(((RadioButton) row(manage, "Home").findViewById(R.id.recycler_item_radio)).isChecked());
        manage.onBackPressed();
        Screens.settle(manage);
        // After going back, a click on a row is expected to open the account's details screen
        // rather than toggle its radio.
        row(manage, "Rental").performClick();
        Activity details = Screens.settle(manage);
        assertEquals(AccountPreferencesActivityQtn.class, details.getClass());
        String shown = Screens.visibleText(details);
        // The expected string needs the address line directly followed by the account-number line,
        // each ending in a newline; the whole visible text is the failure message.
        assertTrue(shown, shown.contains("77 River Rd Apt 2\n040-123-456-8-2\n"));
    }

    /** The list row showing the given text. */
    private static View row(Activity manage, String text) {
        // Only the list's direct children are checked, so a row that is not currently a child view
        // is not found and the error below is thrown.
        ViewGroup list = manage.findViewById(R.id.manage_electric_accounts_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first child holding a matching label wins, and the match is by substring.
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + Screens.visibleText(manage));
    }

    /**
     * Searches the tree depth first and returns the first shown TextView whose text contains the
     * given string, or null; with text "Home", a label "Home office" also matches.
     */
    private static View find(View root, String text) {
        if (root.isShown() && root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        // The instanceof test sits in the loop condition, so leaf views run zero iterations;
        // children of a hidden group are not shown either, so a hidden subtree yields null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
