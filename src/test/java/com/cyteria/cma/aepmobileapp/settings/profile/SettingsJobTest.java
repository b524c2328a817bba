/*
 * Tests that Settings lists its sections and that two of them, account preferences and manage
 * electric accounts, open with the right data. open signs in, selects Settings through the drawer
 * activity's delegate, checks the section names and taps the requested section. The test then
 * reads the new screen's visible text.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsActivityQtn;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesActivityQtn;
import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Settings and the screens it opens, from sign-in against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SettingsJobTest {

    @Test
    public void accountPreferencesShowTheAccountDetails() throws Exception {
        Activity prefs = open(R.id.account_preferences);
        assertEquals(AccountPreferencesActivityQtn.class, prefs.getClass());
        String shown = Screens.visibleText(prefs);
        // The label and its value sit on separate lines of the visible text, so "Default account"
        // is followed by "Yes" on the next line.
        assertTrue(shown, shown.contains("Columbus, OH 43215") && shown.contains("john.smith@example.com")
                && shown.contains("(614) 555-0101") && shown.contains("Default account\nYes\n"));
        // The account number field has to match exactly, in the dashed form, not just appear
        // somewhere on the screen.
        assertEquals("040-123-456-7-1", ((TextView) prefs.findViewById(R.id.preferences_account_number_text)).getText().toString());
    }

    @Test
    public void manageElectricAccountsListsTheAccounts() throws Exception {
        Activity manage = open(R.id.manage_electric_accounts_section);
        assertEquals(ManageElectricAccountsActivityQtn.class, manage.getClass());
        String shown = Screens.visibleText(manage);
        // Accounts appear in order, each number followed by its nickname. The second number is
        // shown with its last digit masked.
        assertTrue(shown, shown.contains("040-123-456-7-1\nHome\n040-123-456-8-*\nRental\n"));
    }

    /** Signs in, opens Settings from the drawer and taps the given section. */
    private static Activity open(int section) throws Exception {
        DrawerActivityQtn drawer = (DrawerActivityQtn) Screens.signIn("jsmith", "Summer2024!");
        drawer.getActivityDelegate().selectMenuItem(R.id.drawer_settings_item);
        Screens.settle(drawer);
        String settings = Screens.visibleText(drawer);
        // The three section names must be present before the requested section is tapped, so a
        // wrong screen fails here rather than on the tap.
        assertTrue(settings, settings.contains("Account preferences") && settings.contains("Alert preferences")
                && settings.contains("Manage electric accounts"));
        drawer.findViewById(section).performClick();
        return Screens.settle(drawer);
    }
}
