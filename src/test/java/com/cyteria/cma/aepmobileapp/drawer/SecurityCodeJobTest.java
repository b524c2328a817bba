/*
 * Signs in with an account that needs a security code, so sign-in stops on LoginActivityQtn with
 * the code field showing. Entering a code and pressing the modal's positive button must then reach
 * the drawer with that account's number shown.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account asks for its security code; the code entered lets the account load. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class SecurityCodeJobTest {

    @Test
    public void securityCodeUnlocksTheAccount() throws Exception {
        Activity login = Screens.signIn("mgarcia", "Kentucky#22");
        // Screens.signIn returns the screen it ended on, here the login screen rather than the
        // drawer.
        assertEquals(LoginActivityQtn.class, login.getClass());
        EditText code = login.findViewById(R.id.security_code_input);
        assertTrue(code.isShown());

        code.setText("4321");
        login.findViewById(R.id.cma_modal_button_positive_text).performClick();
        Activity drawer = Screens.settle(login);
        assertEquals(DrawerActivityQtn.class, drawer.getClass());
        // The account number on the drawer shows that the account behind the code is the one
        // loaded.
        assertTrue(Screens.visibleText(drawer).contains("100-555-111-2-3"));
    }
}
