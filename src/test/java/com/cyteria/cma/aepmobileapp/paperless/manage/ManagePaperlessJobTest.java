/*
 * Drives paperless billing through the real screens under Robolectric. fromSettings signs in,
 * opens Settings from the navigation drawer and taps a row, and each test then clicks continue
 * once to enrol and again to unenrol. The unenrol step raises a dialog whose button is found with
 * button(), a walk down the dialog's view tree. Screens.settle is called after every click before
 * the next check, and closeScreens runs after each test.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.customerapp.im.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Paperless billing, from Settings, against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ManagePaperlessJobTest {

    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void paperAccountEnrolsThenUnenrols() throws Exception {
        // The Settings row must open the paperless billing activity itself.
        Activity screen = fromSettings(R.id.manage_paperless_billing);
        assertEquals(ManagePaperlessBillingActivityQtn.class, screen.getClass());
        String shown = Screens.visibleText(screen);
        // The whole visible text is the failure message, so a failed check shows what was on
        // screen. A paper-billed account shows the enrol prompt.
        assertTrue(shown, shown.contains(text(R.string.paperless_billing)) && shown.contains(text(R.string.enroll_in_paperless)));
        screen.findViewById(R.id.continue_button).performClick();
        Screens.settle(screen);
        assertEquals("", Screens.dialogText());
        shown = Screens.visibleText(screen);
        // After enrolling, the screen offers unenroll and no longer shows the enrol prompt.
        assertTrue(shown, shown.contains(text(R.string.unenroll)) && !shown.contains(text(R.string.enroll_in_paperless)));
        screen.findViewById(R.id.continue_button).performClick();
        Screens.settle(screen);
        // The second continue asks for confirmation in a dialog instead of unenrolling at once.
        assertTrue(Screens.dialogText(), Screens.dialogText().contains(text(R.string.unenroll_from_paperless_dialog_blurb)));
        // The button is searched for under the decor view of the latest dialog. The result is null
        // when no shown view carries that label.
        View unenroll = button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text(R.string.unenroll));
        assertTrue(Screens.dialogText(), unenroll != null);
        unenroll.performClick();
        Screens.settle(screen);
        // Confirming the unenrol finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unenrolDialogKeepsItsUnenrolAcrossARotation() throws Exception {
        // The first continue enrols and the second raises the unenrol dialog. recreate then
        // rebuilds the activity as a rotation does, and the dialog's unenroll must still work
        // afterwards.
        Activity screen = Screens.click(fromSettings(R.id.manage_paperless_billing), R.id.continue_button);
        screen = Screens.recreate(Screens.click(screen, R.id.continue_button));
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text(R.string.unenroll)).performClick();
        Screens.settle(screen);
        assertTrue(screen.isFinishing());
    }

    /** Signs in, opens Settings from the drawer and taps the given row. */
    static Activity fromSettings(int row) throws Exception {
        // The signed-in screen returned here is the one that holds the drawer menu.
        Activity drawer = Screens.signIn("jsmith", "Summer2024!");
        ((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.drawer_settings_item, 0);
        drawer = Screens.settle(drawer);
        drawer.findViewById(row).performClick();
        return Screens.settle(drawer);
    }

    /** The shown view labelled with the given text. */
    private static View button(View root, String label) {
        // Matching ignores case and needs the view to be shown, so a hidden view with the same
        // label is skipped. The root is tested before its children, so the first match in
        // depth-first order wins.
        if (root.isShown() && root instanceof TextView && label.equalsIgnoreCase(((TextView) root).getText().toString())) {
            return root;
        }
        // A view that is not a ViewGroup fails the instanceof check, so the loop never runs for
        // leaves.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = button(((ViewGroup) root).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Resolves the resource through the application, so assertions compare against the text the
     * app would show.
     */
    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
