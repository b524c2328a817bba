/*
 * Signs in and opens billing details, then has the back end expire the issued tokens before
 * opening billing history. The bill list must still appear with no step from the user, so the
 * request refused for its expired token must be renewed and retried.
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

/** A call made with an expired access token renews the token and goes through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class TokenRenewalJobTest {

    @Test
    public void expiredSessionIsRenewedAndTheCallRetried() throws Exception {
        Activity drawer = Screens.signIn("jsmith", "Summer2024!");
        drawer.findViewById(R.id.billing_details_clickable).performClick();
        Screens.settle(drawer);

        // Expired only after the first screens have loaded, so it is the billing history request
        // that meets the expired token.
        StartApplication.server().expireTokens();
        drawer.findViewById(R.id.billing_history_btn).performClick();
        String shown = Screens.visibleText(Screens.settle(drawer));
        assertTrue(shown, shown.startsWith("Billing history") && shown.contains("Bill\n$142.18"));
    }
}
