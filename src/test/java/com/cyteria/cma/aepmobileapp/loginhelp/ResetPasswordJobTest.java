/*
 * Opens login help from the launch intent, picks password reset, types a user id and continues.
 * The result is then read either from the visible text or from the modal dialog. loginHelp and
 * dialogText are public and static, so the user-id recovery and privacy-policy tests reuse them. A
 * known user passes through two screens that both show the masked email, and the success screen's
 * button finishes the help activity; unknown users and users without an email each get their own
 * modal message.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Reset a forgotten password from the login screen's login help. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ResetPasswordJobTest {

    /** The login help screen, reached from the program's start. */
    public static Activity loginHelp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity login = Screens.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(LoginActivityQtn.class, login.getClass());
        login.findViewById(R.id.login_help_button).performClick();
        Activity help = Screens.settle(login);
        // Tapping the help button must lead to LoginHelpActivityQtn; any other screen fails here
        // rather than later in the caller.
        assertEquals(LoginHelpActivityQtn.class, help.getClass());
        return help;
    }

    /** The text of the modal dialog the screen shows. */
    public static String dialogText(Activity activity) {
        // The activity must be a FragmentActivity holding a fragment tagged modalDialog; otherwise
        // the cast fails, or the null fragment throws before any text is read.
        androidx.fragment.app.DialogFragment modal = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("modalDialog");
        StringBuilder out = new StringBuilder();
        // Starting from the dialog window's decor view takes in the title, message and button text
        // alike.
        collect(modal.getDialog().getWindow().getDecorView(), out);
        return out.toString();
    }

    /**
     * Walks the views depth-first in child order and appends each TextView's text followed by a
     * newline. Buttons and edit fields extend TextView, so their text is included.
     */
    private static void collect(android.view.View view, StringBuilder out) {
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private Activity enterUserId(String userId) throws Exception {
        Activity help = loginHelp();
        help.findViewById(R.id.reset_password_button).performClick();
        Screens.settle(help);
        ((TextInputLayout) help.findViewById(R.id.user_id)).getEditText().setText(userId);
        help.findViewById(R.id.continue_button).performClick();
        return Screens.settle(help);
    }

    @Test
    public void resetLinkGoesToTheUsersEmail() throws Exception {
        Activity help = enterUserId("jsmith");
        // The address is masked, keeping only its first letter and the domain.
        assertTrue(Screens.visibleText(help).contains("j*********@example.com"));
        help.findViewById(R.id.continue_button).performClick();
        Screens.settle(help);
        // The same masked address must still show after continuing to the success screen.
        assertTrue(Screens.visibleText(help).contains("j*********@example.com"));
        // The success screen's "Back to sign in" closes the login help.
        help.findViewById(R.id.login_button).performClick();
        Screens.settle(help);
        assertTrue(help.isFinishing());
    }

    @Test
    public void unknownUserShowsRetrieveUserIdDialog() throws Exception {
        Activity help = enterUserId("nosuchuser");
        assertTrue(dialogText(help).contains("Login help user not found."));
    }

    @Test
    public void userWithoutEmailShowsCallUsDialog() throws Exception {
        Activity help = enterUserId("nomailuser");
        // A user with no email on file gets a different message from an unknown user.
        assertTrue(dialogText(help).contains("We could not find that email."));
    }
}
