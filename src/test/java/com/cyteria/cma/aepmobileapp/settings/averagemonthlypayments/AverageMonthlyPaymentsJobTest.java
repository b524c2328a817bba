/*
 * Switches the signed-in user to a second account with SwitchAccountJobTest.switchTo, opens
 * Settings from the drawer menu and taps the average monthly payments section. It then checks the
 * screen's class, its title, the monthly figure and the overdue balance.
 */
package com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.SwitchAccountJobTest;
import com.cyteria.customerapp.im.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Settings of the non-AMI account 04012345682 offers the average monthly payment plan. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AverageMonthlyPaymentsJobTest {

    @Test
    public void averageMonthlyPaymentPlanIsShownFromSettings() throws Exception {
        // switchTo returns the drawer once it shows the chosen account.
        Activity drawer = SwitchAccountJobTest.switchTo(Screens.signIn("jsmith", "Summer2024!"), "04012345682");
        ((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_settings_item, 0);
        drawer = Screens.settle(drawer);
        drawer.findViewById(R.id.average_monthly_payments_section).performClick();
        Activity amp = Screens.settle(drawer);
        assertEquals(AverageMonthlyPaymentsActivityQtn.class, amp.getClass());
        String shown = Screens.visibleText(amp);
        // The newlines on both sides require the amount to appear as its own line, directly after
        // the label, in the visible text.
        assertTrue(shown, shown.contains(amp.getString(R.string.average_monthly_payments))
                && shown.contains(amp.getString(R.string.would_be_your_average_monthly_payment) + "\n61.25\n")
                && shown.contains("pay your overdue balance of $20.00"));
    }
}
