/*
 * Signs in, goes through billing details to the billing history, and taps the first bill row. It
 * then polls the main looper until an activity is started. The test passes if the started intent
 * is a VIEW of application/pdf whose URI belongs to a file provider, with a fake PDF viewer
 * registered first so that such an intent can resolve.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A bill row of the billing history downloads the bill's PDF and hands it to a PDF viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class BillPdfJobTest {

    @Test
    public void billRowDownloadsItsPdfAndOpensAViewer() throws Exception {
        // signIn returns the screen reached after login. Every later step works within this same
        // activity.
        Activity drawer = Screens.signIn("jsmith", "Summer2024!");
        // Registered before any clicks, so an ACTION_VIEW intent for application/pdf resolves by
        // the time the row is tapped.
        pdfViewerInstalled(drawer);
        Screens.click(drawer, R.id.billing_details_clickable);
        Screens.click(drawer, R.id.billing_history_btn);
        RecyclerView list = findList(drawer.getWindow().getDecorView());
        // The first child is the first bill row currently laid out in the list.
        list.getChildAt(0).performClick();
        Intent viewer = null;
        // Polls up to 200 times, each 50 ms of looper time plus 20 ms of real time, for up to 10 s
        // of looper time. It stops at the first intent started, which settle would only file away
        // in LEFT_APP.
        for (int i = 0; i < 200 && viewer == null; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            viewer = shadowOf(drawer).getNextStartedActivity();
            Thread.sleep(20);
        }
        // If nothing was started within the polling time, viewer is null and this line throws
        // NullPointerException.
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // The authority ends in ".fileprovider", so the PDF is shared as a content URI rather than
        // a file path. The failure message shows the full URI.
        assertTrue(viewer.getDataString(), viewer.getData().getAuthority().endsWith(".fileprovider"));
    }

    private static void pdfViewerInstalled(Activity activity) throws Exception {
        // The package and class are names only; no such code needs to exist for the package
        // manager to resolve to it.
        ComponentName viewer = new ComponentName("pdf.viewer", "pdf.viewer.View");
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataType("application/pdf");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(viewer);
        // The filter accepts VIEW with the DEFAULT category and the PDF type, which is what an
        // implicit activity intent needs in order to match.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(viewer, pdf);
    }

    private static RecyclerView findList(android.view.View view) {
        // The first shown RecyclerView in depth-first order. A hidden RecyclerView is not
        // returned, but its children are still searched.
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
