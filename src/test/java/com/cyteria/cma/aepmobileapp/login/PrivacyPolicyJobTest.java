/*
 * Reaches the privacy policy through the login screen's privacy link and plays the web view's page
 * callbacks by hand through its WebViewClient, since the Robolectric web view does not load pages
 * itself. loadedPage finishes a load and checks that the web view is visible and the progress bar
 * gone; the two terms screens are started directly and checked the same way. The other tests move
 * the main looper clock forward to check the error timing. A page that starts and never finishes
 * shows the global error dialog after 11 seconds, while a page that finishes in time leaves no
 * dialog.
 */
package com.cyteria.cma.aepmobileapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.loginhelp.ResetPasswordJobTest;
import com.cyteria.cma.aepmobileapp.tnc.AlertsTermsAndConditionsActivityQtn;
import com.cyteria.cma.aepmobileapp.tnc.PaperlessTermsAndConditionsActivityQtn;
import com.cyteria.customerapp.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The privacy policy (and the alerts and paperless terms on the same screen) shows its page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class PrivacyPolicyJobTest {

    private Activity privacyPolicy() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity login = Screens.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(LoginActivityQtn.class, login.getClass());
        login.findViewById(R.id.privacy_link).performClick();
        Activity privacy = Screens.settle(login);
        assertEquals(PrivacyPolicyActivityQtn.class, privacy.getClass());
        return privacy;
    }

    /** Finishes the page load the way the web view would and returns the URL it loaded. */
    private static String loadedPage(Activity screen) throws Exception {
        WebView web = screen.findViewById(R.id.terms_and_conditions_web_view);
        // Calling onPageFinished with the last requested URL is what makes the screen hide its
        // progress bar and show the page; without it, the two visibility checks fail.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        Screens.settle(screen);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.progress_bar_web_view).getVisibility());
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void privacyPolicyAndTermsPagesShow() throws Exception {
        Activity privacy = privacyPolicy();
        // Each screen loads its own resource URL: privacy_url, alerts_terms_and_conditions_url and
        // terms_and_conditions_url in turn.
        assertEquals(privacy.getString(R.string.privacy_url), loadedPage(privacy));
        Activity alerts = Screens.start(new Intent(privacy, AlertsTermsAndConditionsActivityQtn.class));
        assertEquals(privacy.getString(R.string.alerts_terms_and_conditions_url), loadedPage(alerts));
        Activity paperless = Screens.start(new Intent(privacy, PaperlessTermsAndConditionsActivityQtn.class));
        assertEquals(privacy.getString(R.string.terms_and_conditions_url), loadedPage(paperless));
    }

    @Test
    public void pageAfterAFailedOneLoadsWithoutError() throws Exception {
        Activity privacy = privacyPolicy();
        WebView web = privacy.findViewById(R.id.terms_and_conditions_web_view);
        WebViewClient client = shadowOf(web).getWebViewClient();
        String url = shadowOf(web).getLastLoadedUrl();
        // The first load fails: it is started, gets an error, then finishes.
        client.onPageStarted(web, url, null);
        client.onReceivedError(web, null, null);
        client.onPageFinished(web, url);
        // Two seconds pass before the page is started again, then nine more before it finishes;
        // finishing 9 seconds after the second start must still count as in time.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        client.onPageStarted(web, url, null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(9, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(url, loadedPage(privacy));
        // Another 11 seconds pass after the finish, and no timer left from either start may show a
        // dialog by then.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS);
        Screens.settle(privacy);
        assertNull(Screens.modal(privacy));
    }

    @Test
    public void pageThatNeverLoadsShowsErrorDialog() throws Exception {
        Activity privacy = privacyPolicy();
        WebView web = privacy.findViewById(R.id.terms_and_conditions_web_view);
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        Screens.settle(privacy);
        // With no onPageFinished call, 11 seconds on the main-looper clock must be enough for the
        // error modal to appear; its text is read with the helper from ResetPasswordJobTest.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS);
        Screens.settle(privacy);
        assertTrue(ResetPasswordJobTest.dialogText(privacy).contains(privacy.getString(R.string.global_error_text)));
    }
}
