/*
 * Signs in, opens Contact us from the drawer menu and checks two phone numbers in the shown text.
 * Pressing the contact button must then raise no dialog and send out a VIEW intent with an https
 * link instead.
 */
package com.cyteria.cma.aepmobileapp.contactus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Contact the utility, from sign-in against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class ContactUsJobTest {

    @Test
    public void contactUsShowsNumbersAndEmailsOnTheWebsite() throws Exception {
        DrawerActivityQtn drawer = (DrawerActivityQtn) Screens.signIn("jsmith", "Summer2024!");
        drawer.getActivityDelegate().selectMenuItem(R.id.drawer_contact_us_item);
        Screens.settle(drawer);
        String shown = Screens.visibleText(drawer);
        assertTrue(shown, shown.contains("0401234567") && shown.contains("1-800-555-0199"));

        drawer.findViewById(R.id.contact_us_button).performClick();
        Screens.settle(drawer);
        // The dialog text must be empty: the button goes straight to the web link and not through
        // a dialog.
        assertEquals("", Screens.dialogText());
        // lastExternal is the intent the app sent outside itself; its action and scheme are all
        // that is checked.
        assertEquals(Intent.ACTION_VIEW, Screens.lastExternal().getAction());
        assertEquals("https", Screens.lastExternal().getData().getScheme());
    }
}
