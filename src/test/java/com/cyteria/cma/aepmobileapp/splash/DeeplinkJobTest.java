package com.cyteria.cma.aepmobileapp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J03: a web link opens the app, and after login the drawer shows the linked section. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class DeeplinkJobTest {

    @Test
    public void outagesLinkLandsOnOutagesAfterLogin() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/outages"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivityQtn.class);
        Activity login = Screens.follow(link);
        ((EditText) login.findViewById(R.id.user_id_field)).setText("jsmith");
        ((EditText) login.findViewById(R.id.password_field)).setText("Summer2024!");
        login.findViewById(R.id.login_button).performClick();
        Activity drawer = Screens.settle(login);
        assertEquals(DrawerActivityQtn.class, drawer.getClass());
        assertTrue(Screens.visibleText(drawer).contains(drawer.getString(R.string.outages_and_problems)));
    }
}
