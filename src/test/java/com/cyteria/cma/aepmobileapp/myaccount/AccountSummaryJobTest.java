package com.cyteria.cma.aepmobileapp.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J31 and J32: the account summary after sign-in, and its payment assistance link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AccountSummaryJobTest {

    @Test
    public void summaryShowsBalanceDueDateAndNextRead() throws Exception {
        String shown = Screens.visibleText(Screens.signIn("jsmith", "Summer2024!"));
        assertTrue(shown, shown.contains("John Q. Smith") && shown.contains("142.18"));
        assertTrue(shown, shown.matches("(?s).*Amount due on \\d\\d/\\d\\d/\\d{4}.*Next meter reading.*"));
        assertTrue(shown, shown.contains("No outage at your address"));
        assertFalse(shown, shown.contains("disconnect"));
    }

    @Test
    public void readMoreOpensPaymentAssistance() throws Exception {
        Activity drawer = Screens.signIn("jsmith", "Summer2024!");
        drawer.findViewById(R.id.read_more_text_view).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent web = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString(), web.getDataString().contains("assistance"));
    }
}
