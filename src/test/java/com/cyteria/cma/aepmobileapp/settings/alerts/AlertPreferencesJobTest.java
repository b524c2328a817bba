/*
 * Tests the alert preferences screen: turning on the outage email alert, opening its terms, and
 * changing the number that text alerts go to. openAlerts signs in and reaches the screen through
 * Settings. emailSwitch finds the email switch in a row by that row's title, because the rows are
 * built from data and share view ids. After each change the test settles and reads the screen
 * again, so it checks what the screen shows after the change was stored.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.tnc.AlertsTermsAndConditionsActivityQtn;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Outage and billing alert preferences and the number text alerts go to, from sign-in against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AlertPreferencesJobTest {

    @Test
    public void outageEmailAlertIsTurnedOnAndTheTermsOpen() throws Exception {
        Activity alerts = openAlerts();
        String shown = Screens.visibleText(alerts);
        // Both alert groups and the account's email must be listed before any switch is touched.
        assertTrue(shown, shown.contains("Billing alerts") && shown.contains("Outage alerts")
                && shown.contains("john.smith@example.com"));

        CompoundButton outageEmail = emailSwitch(alerts, "Outage alerts");
        assertTrue(!outageEmail.isChecked());
        // setPressed puts the switch in the pressed state a touch leaves it in, and only then is
        // the click performed.
        outageEmail.setPressed(true);
        outageEmail.performClick();
        Screens.settle(alerts);
        // The row shows what the back end answered with after storing the change.
        assertTrue(emailSwitch(alerts, "Outage alerts").isChecked());

        // The terms link opens the alerts terms-and-conditions screen.
        alerts.findViewById(R.id.terms_and_conditions_link).performClick();
        assertEquals(AlertsTermsAndConditionsActivityQtn.class, Screens.settle(alerts).getClass());
    }

    @Test
    public void mobileNumberForTextAlertsIsChangedFromTheInputDialog() throws Exception {
        Activity alerts = openAlerts();
        // The old number must show first, so that its absence at the end means it was replaced.
        assertTrue(Screens.visibleText(alerts).contains("(614) 555-0102"));
        // Tapping the phone row opens an input dialog; it is fetched by its fragment tag so its
        // field can be filled.
        alerts.findViewById(R.id.alerts_edit_phone_layout).performClick();
        Screens.settle(alerts);
        DialogFragment input = (DialogFragment) ((FragmentActivity) alerts).getSupportFragmentManager()
                .findFragmentByTag("inputModalDialog");
        ((TextInputLayout) input.requireView().findViewById(R.id.input_layout)).getEditText().setText("(614) 555-0199");
        // The positive button sends the new number, and settling waits for the reply.
        input.requireView().findViewById(R.id.cma_modal_button_positive_text).performClick();
        Screens.settle(alerts);
        // The field shows the number the back end stored.
        String shown = Screens.visibleText(alerts);
        assertTrue(shown, shown.contains("(614) 555-0199") && !shown.contains("(614) 555-0102"));
    }

    /** Signs in and opens Settings, then its alert preferences. */
    private static Activity openAlerts() throws Exception {
        DrawerActivityQtn drawer = (DrawerActivityQtn) Screens.signIn("jsmith", "Summer2024!");
        // The Settings item is selected through the activity delegate rather than through the
        // drawer's menu.
        drawer.getActivityDelegate().selectMenuItem(R.id.drawer_settings_item);
        Screens.settle(drawer);
        drawer.findViewById(R.id.outage_and_billing).performClick();
        Activity alerts = Screens.settle(drawer);
        assertEquals(AlertPreferencesActivityQtn.class, alerts.getClass());
        return alerts;
    }

    private static CompoundButton emailSwitch(Activity alerts, String title) {
        // Only the direct children of the container are scanned. Rows without a title view are
        // skipped.
        ViewGroup rows = alerts.findViewById(R.id.alert_container);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView rowTitle = row.findViewById(R.id.alert_preference_title);
            // contentEquals compares the title with the CharSequence the TextView returns without
            // turning it into a String first.
            if (rowTitle != null && title.contentEquals(rowTitle.getText())) {
                return row.findViewById(R.id.email_switch);
            }
        }
        // A missing row fails as an assertion naming the title instead of as a null pointer later
        // on.
        throw new AssertionError("no row " + title);
    }
}
