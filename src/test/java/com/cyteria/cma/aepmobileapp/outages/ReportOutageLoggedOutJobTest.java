/*
 * Covers reporting an outage from the login screen without signing in. The account is found by
 * phone number or by address instead of a session. describeOutage searches by phone, picks the
 * first address, gives contact details and situation, and continues. The first report asks for a
 * trip fee and creates a ticket. A second report for the same premise skips the fee. The address
 * search is checked on its own.
 */
package com.cyteria.cma.aepmobileapp.outages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.view.ValidatingSpinner;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Report an outage from the login screen without signing in, against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ReportOutageLoggedOutJobTest {

    /**
     * Writes into the EditText held by the TextInputLayout with that id.
     */
    private static void type(Activity screen, int layout, String text) {
        ((TextInputLayout) screen.findViewById(layout)).getEditText().setText(text);
    }

    /** From the login screen: find the account by phone, pick the first address, give contact and situation. */
    private static Activity describeOutage(Activity login) throws Exception {
        // Screens.click returns the screen each button opens, which becomes screen.
        Activity screen = Screens.click(login, R.id.outage_button);
        screen = Screens.click(screen, R.id.power_outage_button);
        // With no session, the account is found by the phone number given here.
        type(screen, R.id.phone_number_search_input_layout, "6145550101");
        screen = Screens.click(screen, R.id.phone_number_continue);
        // The premise must be among the results before its row is picked.
        assertTrue(Screens.visibleText(screen).contains("1200 Maple Ave"));
        ((ViewGroup) screen.findViewById(R.id.address_list)).getChildAt(0).performClick();
        // Settle lets the click on the first address row open the contact screen.
        screen = Screens.settle(screen);
        type(screen, R.id.create_ticket_contact_name, "John Smith");
        type(screen, R.id.create_ticket_best_callback_number, "6145550199");
        // The outage type is set to spinner position 1 and the breaker switch to checked before
        // continuing.
        screen = Screens.click(screen, R.id.create_ticket_continue);
        ((ValidatingSpinner) screen.findViewById(R.id.outage_type)).getSpinner().setSelection(1);
        ((CompoundButton) screen.findViewById(R.id.circuit_break_confirm_switch)).setChecked(true);
        // Returns the screen after continue: the trip-fee modal's screen, or comments when the
        // outage is already known.
        return Screens.click(screen, R.id.continue_button);
    }

    @Test
    public void reportOutageWithoutLoggingIn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity login = Screens.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The launch intent must open the login screen, since the whole flow starts from there.
        assertEquals(LoginActivityQtn.class, login.getClass());
        Activity screen = describeOutage(login);
        // The first report for this premise shows the trip-fee modal, checked by its title.
        DialogFragment tripFee = Screens.modal(screen);
        assertEquals("Trip fee", ((TextView) tripFee.getDialog().findViewById(R.id.cma_modal_title)).getText().toString());
        // Accepting the fee leads to the comments field.
        tripFee.getDialog().findViewById(R.id.cma_modal_button_positive_text).performClick();
        screen = Screens.settle(screen);
        ((TextView) screen.findViewById(R.id.comment_tv)).setText("Lines down");
        screen = Screens.click(screen, R.id.continue_button);
        // The comment is sent and the ticket confirmation must show.
        assertTrue(Screens.visibleText(screen).contains("Outage ticket created"));

        // "Go to login" ends the flow, back to the login screen it was opened from.
        Screens.click(screen, R.id.continue_button);
        // The button finishes the ticket screen and leaves login underneath.
        assertTrue(screen.isFinishing());
        // The ticket is found on a second report: its outage is known, so no trip fee is asked.
        screen = describeOutage(login);
        // No trip fee this time, and the flow goes straight to comments.
        assertNull(Screens.modal(screen));
        assertTrue(Screens.visibleText(screen).contains("Comments"));
    }

    @Test
    public void findsTheAccountByItsAddress() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The address search is reached the same way as in describeOutage.
        Activity screen = Screens.click(Screens.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())),
                R.id.outage_button);
        // Screens.findByAddress searches with the street text and returns the screen showing the
        // matches.
        screen = Screens.findByAddress(Screens.click(screen, R.id.power_outage_button), "12 Market St");
        // A match must show the full street, city, state and ZIP line.
        assertTrue(Screens.visibleText(screen), Screens.visibleText(screen).contains("12 Market St, Columbus, OH 43215"));
    }
}
