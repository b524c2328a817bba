/*
 * Signs in and opens billing details, then takes the back end offline and opens billing history,
 * which must show the connection-lost view with Retry. Once the back end is online again, Retry
 * must load the bill list and the error must be gone.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A lost connection shows the network-error view, and Retry repeats the request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class NetworkErrorJobTest {

    @Test
    public void retryRepeatsTheFailedRequest() throws Exception {
        Activity drawer = Screens.signIn("jsmith", "Summer2024!");
        drawer.findViewById(R.id.billing_details_clickable).performClick();
        Screens.settle(drawer);

        // Offline is set only after billing details has loaded, so only the billing history
        // request fails.
        StartApplication.server().setOffline(true);
        drawer.findViewById(R.id.billing_history_btn).performClick();
        Screens.settle(drawer);
        String offline = Screens.visibleText(drawer);
        assertTrue(offline, offline.contains("Connection lost") && offline.contains("Retry"));

        // Back online before Retry is pressed; a retry while still offline would fail again and
        // leave the error up.
        StartApplication.server().setOffline(false);
        drawer.findViewById(R.id.cma_modal_button_positive_text).performClick();
        String shown = Screens.visibleText(Screens.settle(drawer));
        assertTrue(shown, shown.startsWith("Billing history") && shown.contains("Bill\n$142.18")
                && !shown.contains("Connection lost"));
    }
}
