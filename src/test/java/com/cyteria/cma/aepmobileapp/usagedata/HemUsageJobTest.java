package com.cyteria.cma.aepmobileapp.usagedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.featureflags.data.FeatureFlagsRepository;
import com.cyteria.customerapp.im.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Home energy usage data with its feature flag on, and "Was this helpful?", against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class HemUsageJobTest {

    @Test
    public void hemUsageShowsBillComparisonAndTakesFeedback() throws Exception {
        DrawerActivityQtn drawer = energyUsage(false);
        String shown = Screens.visibleText(drawer);
        assertTrue(shown, shown.contains("Usage data") && shown.contains("Last month") && shown.contains("142")
                && shown.contains("You used up compared with last month") && shown.contains("Was this comparison helpful"));
        // Both cards show this bill's amount over this bill's period.
        assertEquals(text(drawer, R.id.ly_usage_current_date_range), text(drawer, R.id.lm_usage_current_date_range));

        // Answering "Was this helpful?" thanks the user, and the question goes.
        drawer.findViewById(R.id.thumbs_up).performClick();
        Screens.settle(drawer);
        assertTrue(Screens.dialogText(), Screens.dialogText().contains("Feedback thankyou"));
        assertFalse(Screens.visibleText(drawer).contains("Was this comparison helpful"));
    }

    @Test
    public void usagePagesGoWithTheUsageScreen() throws Exception {
        DrawerActivityQtn drawer = energyUsage(false);
        drawer.getActivityDelegate().selectMenuItem(R.id.drawer_my_account_item);
        Screens.settle(drawer);
        // The pager's pages went with the usage screen that held them.
        List<Fragment> left = drawer.getSupportFragmentManager().getFragments();
        assertTrue(left.toString(), left.stream().noneMatch(page -> page instanceof BillComparisonFragment));
    }

    @Test
    public void lostConnectionIsShownOnceAndNotAgainWhenTheCallsTimeRunsOut() throws Exception {
        DrawerActivityQtn drawer = energyUsage(true);
        assertTrue(Screens.visibleText(drawer), Screens.visibleText(drawer).contains("Connection lost"));
        ShadowLooper.idleMainLooper(35, TimeUnit.SECONDS);
        assertNull(Screens.modal(drawer));
    }

    /** Signs in with the HEM usage flag on and opens energy usage, with the back end offline or not. */
    private static DrawerActivityQtn energyUsage(boolean offline) throws Exception {
        // The feature-flags screen's switch (hidden in a release build) sets the flag through the repository.
        FeatureFlagsRepository flags = new FeatureFlagsRepository(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> flags.updateHemUsageData(true, done));
        DrawerActivityQtn drawer = (DrawerActivityQtn) Screens.signIn("jsmith", "Summer2024!");
        StartApplication.server().setOffline(offline);
        drawer.getActivityDelegate().selectMenuItem(R.id.drawer_energy_usage_item);
        Screens.settle(drawer);
        return drawer;
    }

    private static String text(DrawerActivityQtn drawer, int id) {
        return ((android.widget.TextView) drawer.findViewById(id)).getText().toString();
    }
}
