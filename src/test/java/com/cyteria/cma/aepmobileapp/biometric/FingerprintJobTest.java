/*
 * Drives fingerprint login three ways: from the overlay shown after sign-in, from the toggle in
 * settings, and at the login screen after logout. @Before turns on the fingerprint feature of
 * Robolectric's shadow FingerprintManager and installs AndroidKeyStoreStandIn; the sensor field it
 * sets is shared by the tests and enrol. Each setup ends with sensor.authenticationSucceeds()
 * while a fingerprint dialog is up, and success is read from whether the fingerprint refresh token
 * key is in the app's TokenPreferences. @After closes the screens so none carries into the next
 * test.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import com.cyteria.cma.aepmobileapp.AndroidKeyStoreStandIn;
import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Fingerprint sign-in, with Robolectric's fingerprint sensor and an in-memory key store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class FingerprintJobTest {
    /**
     * Shadow of the app's FingerprintManager; calling authenticationSucceeds on it plays a finger
     * accepted by the sensor.
     */
    private ShadowFingerprintManager sensor;

    @Before
    public void fingerprintDevice() {
        // Installed first, before any screen of the tests is opened.
        AndroidKeyStoreStandIn.install();
        Application app = RuntimeEnvironment.getApplication();
        // The device reports the fingerprint feature, detected hardware and one enrolled
        // fingerprint, so each of these checks passes.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void afterLoginTheOverlaySetsUpFingerprintLogin() throws Exception {
        Activity drawer = Screens.signIn("jsmith", "Summer2024!");
        assertEquals(DrawerActivityQtn.class, drawer.getClass());
        // Right after sign-in the overlay offering fingerprint login is on screen.
        assertTrue(drawer.findViewById(R.id.fingerprint_overlay_positive_button).isShown());

        enrol(drawer);

        // The refresh token under the fingerprint key is present only once enrolment has finished.
        assertTrue(preferences(drawer).contains(TokenPreferences.FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN_KEY));
        // After enrolment the overlay's button is gone from the view tree, not just hidden, so
        // findViewById returns null.
        assertNull(drawer.findViewById(R.id.fingerprint_overlay_positive_button));
    }

    @Test
    public void settingsTurnFingerprintLoginOnAndOff() throws Exception {
        DrawerActivityQtn drawer = (DrawerActivityQtn) Screens.signIn("jsmith", "Summer2024!");
        // Declining the overlay leaves fingerprint login off, which is why the settings toggle is
        // expected unchecked below.
        drawer.findViewById(R.id.fingerprint_overlay_negative_button).performClick();
        Screens.settle(drawer);
        drawer.getActivityDelegate().selectMenuItem(R.id.drawer_settings_item);
        Screens.settle(drawer);
        drawer.findViewById(R.id.biometric_login_section).performClick();
        Activity config = Screens.settle(drawer);
        assertEquals(BiometricLoginConfigurationActivityQtn.class, config.getClass());
        android.widget.CompoundButton toggle = config.findViewById(R.id.fingerprint_toggle);
        assertFalse(toggle.isChecked());

        tap(toggle);
        Screens.settle(config);
        // Switching on only opens the register dialog; the toggle becomes checked and the token is
        // stored once the finger succeeds.
        assertTrue(Screens.dialogText().contains(text(R.string.register_fingerprint_dialog_title)));
        sensor.authenticationSucceeds();
        Screens.settle(config);
        assertTrue(toggle.isChecked());
        assertTrue(preferences(config).contains(TokenPreferences.FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN_KEY));

        // Switching off shows the disable dialog and removes the stored token right away, with no
        // finger needed.
        tap(toggle);
        Screens.settle(config);
        assertTrue(Screens.dialogText().contains(text(R.string.disable_fingerprints_dialog_title)));
        assertFalse(toggle.isChecked());
        assertFalse(preferences(config).contains(TokenPreferences.FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN_KEY));
    }

    /** After setting it up and logging out, the login screen asks for the finger and signs in with it. */
    @Test
    public void storedFingerprintLogsInAfterLogout() throws Exception {
        Activity drawer = Screens.signIn("jsmith", "Summer2024!");
        enrol(drawer);
        ((com.google.android.material.navigation.NavigationView) drawer.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.drawer_logout_item, 0);
        Activity login = Screens.settle(drawer);
        assertEquals(LoginActivityQtn.class, login.getClass());
        // After logout the login screen opens with the biometric dialog already up, because
        // enrolment stored the token.
        assertTrue(Screens.dialogText().contains(text(R.string.biometric_login_dialog_title)));
        // One accepted finger signs in with no password typed; the drawer then shows the account's
        // name and the amount 142.18.
        sensor.authenticationSucceeds();
        Activity next = Screens.settle(login);
        assertEquals(DrawerActivityQtn.class, next.getClass());
        String shown = Screens.visibleText(next);
        assertTrue(shown, shown.contains("John Q. Smith") && shown.contains("142.18"));
    }

    /** The overlay's positive button, then the finger on the register dialog. */
    private void enrol(Activity drawer) throws Exception {
        // Same order as the settings toggle: settle, check the register dialog, accept the finger,
        // then settle again so the token is stored before the caller reads the preferences.
        drawer.findViewById(R.id.fingerprint_overlay_positive_button).performClick();
        Screens.settle(drawer);
        assertTrue(Screens.dialogText().contains(text(R.string.register_fingerprint_dialog_title)));
        sensor.authenticationSucceeds();
        Screens.settle(drawer);
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A finger on the switch: pressed while the click toggles it, released after. */
    private static void tap(android.view.View view) {
        // performClick toggles the switch and runs its click listener; the pressed state is true
        // only for that call.
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    private static TokenPreferences preferences(Activity activity) {
        // The cast throws ClassCastException for an activity that is not an androidx
        // FragmentActivity.
        return UiUtils.applicationOfActivity((androidx.fragment.app.FragmentActivity) activity).getCmaPreferences();
    }
}
