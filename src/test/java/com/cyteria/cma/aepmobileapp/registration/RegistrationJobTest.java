/*
 * Drives native registration from app launch to a working sign-in. findAccount follows the
 * launcher intent to login, starts the registration activity on top of it, gives an email,
 * switches the find-account tabs and searches by account number. Each test then checks what that
 * search shows. A commercial account must be left out of the list, with a modal explaining why. A
 * residential one is picked from the list, access is confirmed, and a user ID and password are
 * created and then used to sign in.
 */
package com.cyteria.cma.aepmobileapp.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.customerapp.im.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Native registration: email, find the account, confirm access, create the user, then log in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class RegistrationJobTest {

    /**
     * Writes into the EditText held by the TextInputLayout with this id. A ClassCastException
     * follows if the id names another kind of view.
     */
    private static void type(Activity activity, int layout, String text) {
        ((TextInputLayout) activity.findViewById(layout)).getEditText().setText(text);
    }

    /** Opens the native registration, gives the email and looks the account up by its number. */
    private static Activity findAccount(String accountNumber) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The app's own launcher intent is followed to its first screen, which must be login.
        Activity login = Screens.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(LoginActivityQtn.class, login.getClass());
        // Nothing in the app routes to the native registration: it is started directly.
        Activity reg = Screens.follow(new Intent(login, RegistrationActivityQtn.class));
        type(reg, R.id.email_address, "new.user@example.com");
        reg.findViewById(R.id.continue_button).performClick();
        Screens.settle(reg);
        ((TabLayout) reg.findViewById(R.id.find_account_tab_layout)).getTabAt(2).select();
        Screens.settle(reg);
        type(reg, R.id.account_number_search_input_layout, accountNumber);
        reg.findViewById(R.id.account_number_continue).performClick();
        // The screen after the search settles is what each test inspects.
        return Screens.settle(reg);
    }

    @Test
    public void commercialAccountIsNotListedAndTheLeavingAppDialogShows() throws Exception {
        Activity reg = findAccount("04066600022");
        // The commercial account's street must not show among the listed addresses.
        assertTrue(Screens.visibleText(reg), !Screens.visibleText(reg).contains("Market St"));
        // Screens.modal gives a dialog fragment; its message view must hold exactly the
        // commercial-filtered text.
        TextView message = Screens.modal(reg).requireDialog().findViewById(R.id.cma_modal_message);
        assertEquals(reg.getString(R.string.commercial_filtered_no_accounts_modal_message), message.getText().toString());
    }

    @Test
    public void newUserRegistersAndCanLogIn() throws Exception {
        Activity reg = findAccount("04012345671");
        assertTrue(Screens.visibleText(reg), Screens.visibleText(reg).contains("Maple Ave"));
        ((ViewGroup) reg.findViewById(R.id.address_list)).getChildAt(0).performClick();
        Screens.settle(reg);
        // The last four SSN digits confirm access to the picked account.
        type(reg, R.id.ssn_input_layout, "1234");
        reg.findViewById(R.id.continue_button).performClick();
        Screens.settle(reg);
        type(reg, R.id.user_id_layout, "newuser01");
        type(reg, R.id.password_layout, "Winter2025!x");
        type(reg, R.id.confirm_password_layout, "Winter2025!x");
        reg.findViewById(R.id.continue_button).performClick();
        Screens.settle(reg);
        // The success page appears only after the user ID and the matching password pair are
        // accepted.
        assertTrue(Screens.visibleText(reg), Screens.visibleText(reg).contains("Created account"));
        reg.findViewById(R.id.continue_button).performClick();
        // Continue on the success page finishes the registration activity.
        assertTrue(reg.isFinishing());

        // A sign-in with the new credentials must reach the drawer, which proves the user was
        // really created.
        Activity home = Screens.signIn("newuser01", "Winter2025!x");
        assertEquals(Screens.visibleText(home), DrawerActivityQtn.class, home.getClass());
    }
}
