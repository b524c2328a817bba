/*
 * Starts from ResetPasswordJobTest.loginHelp, chooses user-id recovery, types an email into the
 * email_address field and continues. A known address ends on a screen that shows the address and
 * whose login button finishes the help activity. An unknown address shows a modal, read with
 * ResetPasswordJobTest.dialogText. One test pauses and resumes the screen before typing, so the
 * form must still work after the activity comes back.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Recover a forgotten user id by email from the login screen's login help. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class RecoverUserIdJobTest {

    /**
     * Text is set on the EditText inside the TextInputLayout, the view the form reads.
     */
    private Activity enterEmail(String email) throws Exception {
        Activity help = ResetPasswordJobTest.loginHelp();
        help.findViewById(R.id.recover_userid_button).performClick();
        Screens.settle(help);
        ((TextInputLayout) help.findViewById(R.id.email_address)).getEditText().setText(email);
        help.findViewById(R.id.continue_button).performClick();
        return Screens.settle(help);
    }

    @Test
    public void userIdIsSentToTheEmail() throws Exception {
        Activity help = enterEmail("john.smith@example.com");
        assertTrue(Screens.visibleText(help).contains("john.smith@example.com"));
        help.findViewById(R.id.login_button).performClick();
        Screens.settle(help);
        assertTrue(help.isFinishing());
    }

    @Test
    public void userIdIsSentAfterTheAppWasInTheBackground() throws Exception {
        Activity help = ResetPasswordJobTest.loginHelp();
        help.findViewById(R.id.recover_userid_button).performClick();
        // The activity returned after the pause and resume is the one used from here on.
        help = Screens.pauseAndResume(Screens.settle(help));
        ((TextInputLayout) help.findViewById(R.id.email_address)).getEditText().setText("john.smith@example.com");
        // The login button being shown is what marks the success screen here.
        assertTrue(Screens.click(help, R.id.continue_button).findViewById(R.id.login_button).isShown());
    }

    @Test
    public void unknownEmailShowsUnableToFindEmailDialog() throws Exception {
        Activity help = enterEmail("nobody@example.com");
        assertTrue(ResetPasswordJobTest.dialogText(help).contains("Unable to find email."));
    }
}
