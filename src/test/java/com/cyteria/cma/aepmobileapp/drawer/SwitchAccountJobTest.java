/*
 * Signs in and uses switchTo to move to another account listed in the drawer header, then checks
 * that My Account shows that account's number in dashed form. switchTo is public and static so
 * that other tests, such as the special-billing one, reuse it to reach an account.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.customerapp.im.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The drawer header lists the other electric account; tapping it loads that account's summary. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SwitchAccountJobTest {

    @Test
    public void otherAccountFromTheDrawerHeaderBecomesTheShownAccount() throws Exception {
        Activity drawer = switchTo(Screens.signIn("jsmith", "Summer2024!"), "04012345682");
        assertEquals(DrawerActivityQtn.class, drawer.getClass());
        String shown = Screens.visibleText(drawer);
        assertTrue(shown, shown.startsWith("My Account") && shown.contains("040-123-456-8-2\n"));
    }

    /** Opens the header's account list and taps the row of the given account; returns the screen reached. */
    public static Activity switchTo(Activity drawer, String accountNumber) throws Exception {
        NavigationView nav = drawer.findViewById(R.id.nav_view);
        // Clicking the first header view opens the account list; the account rows are the header
        // views after it, so the loop starts at 1.
        nav.getHeaderView(0).performClick();
        for (int i = 1; i < nav.getHeaderCount(); i++) {
            View row = nav.getHeaderView(i);
            TextView number = row.findViewById(R.id.account_number);
            // The row text is stripped to its digits before the comparison, so a row showing
            // 040-123-456-8-2 becomes 04012345682 and matches that account; startsWith also lets a
            // row show only the leading digits of the number sought.
            if (accountNumber.startsWith(number.getText().toString().replaceAll("\\D", ""))) {
                row.performClick();
                // Only the first matching row is clicked, and the screen reached after it settles
                // is returned.
                return Screens.settle(drawer);
            }
        }
        // With no matching row the test fails, naming the number that was sought.
        throw new AssertionError("no header row for " + accountNumber);
    }
}
