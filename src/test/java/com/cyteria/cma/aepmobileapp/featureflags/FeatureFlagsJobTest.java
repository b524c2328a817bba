/*
 * Drives the app from its launch intent to the login screen, opens the feature-flags screen
 * through its developer link, and turns on the second toggleable Compose node. It then checks that
 * a back press starts OktaActivity and that the switch is still on when the screen is opened
 * again. Views on the login screen are clicked directly, while the Compose switch is reached
 * through the empty compose rule, which queries whatever activity is showing. The switch state
 * passes between the two openings only through what the flags screen stores, so the final check
 * depends on the first click having been saved.
 */
package com.cyteria.cma.aepmobileapp.featureflags;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.AssertionsKt.assertIsOff;
import static androidx.compose.ui.test.AssertionsKt.assertIsOn;
import static androidx.compose.ui.test.FiltersKt.isToggleable;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.featureflags.ui.FeatureFlagsActivity;
import com.cyteria.cma.aepmobileapp.okta.OktaActivity;
import com.cyteria.customerapp.im.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The feature-flags screen from the login screen's developer link; the Okta switch sticks and picks the Okta login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class FeatureFlagsJobTest {

    /**
     * An empty rule launches no activity of its own: the activities here are started by the app's
     * own navigation, and the rule only queries the Compose content they show.
     */
    @Rule
    public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void oktaSwitchSticksAndBackLeadsToOktaLogin() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity login = Screens.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        login.findViewById(R.id.feature_toggles_link).performClick();
        Activity flags = Screens.settle(login);
        assertEquals(FeatureFlagsActivity.class, flags.getClass());

        // assertIsOff returns the same node, so the click happens only after the switch is
        // confirmed off; a run that starts with the flag already on fails here.
        performClick(assertIsOff(oktaSwitch()));
        // the flag is written to its store in the background; the screen then shows the stored value
        Screens.settle(flags);
        compose.waitForIdle();
        assertIsOn(oktaSwitch());
        ((ComponentActivity) flags).getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        // The back press must not simply return to the login screen: the next activity the flags
        // screen started has to be OktaActivity.
        Intent next = shadowOf(flags).getNextStartedActivity();
        assertEquals(OktaActivity.class.getName(), next.getComponent().getClassName());

        // The flag is stored: the screen opened again shows it on.
        login.findViewById(R.id.feature_toggles_link).performClick();
        Screens.settle(login);
        compose.waitForIdle();
        assertIsOn(oktaSwitch());
    }

    /** The second switch of the screen: Okta login. */
    private androidx.compose.ui.test.SemanticsNodeInteraction oktaSwitch() {
        // Index 1 picks the second toggleable node in merged-tree order, so adding or reordering a
        // switch above it changes which flag this returns.
        return compose.onAllNodes(isToggleable(), false).get(1);
    }
}
