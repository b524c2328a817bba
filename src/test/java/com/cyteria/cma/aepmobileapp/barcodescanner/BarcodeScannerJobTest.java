/*
 * Robolectric job tests for the find-account barcode scan. Each test goes from the launcher into
 * registration's meter-number tab, opens the scanner with camera permission granted, and supplies
 * the number 554433221, either typed by hand or decoded from a camera frame. It then expects the
 * scanner to finish and the registration screen, once back in front, to show the matching address.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.registration.RegistrationActivityQtn;
import com.cyteria.customerapp.im.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The find-account scan button opens the scanner; a meter number entered there, or seen by the camera, finds its account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class BarcodeScannerJobTest {

    @Test
    public void enteredMeterNumberFindsTheAccount() throws Exception {
        Activity reg = registrationFindByMeter();
        Activity scanner = openScanner(reg);
        // The manual entry button shows the text field used below.
        scanner.findViewById(R.id.barcode_manual_entry_button).performClick();
        EditText manual = scanner.findViewById(R.id.barcode_manual_entry);
        manual.setText("554433221");
        // Sends the keyboard's Done action, which submits the typed number the same way the Done
        // key would.
        manual.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Screens.settle(scanner);
        // The scanner must be finishing, because Screens.back destroys only finished activities.
        assertTrue(scanner.isFinishing());

        // Destroys the scanner, delivers its result to reg's onActivityResult, brings reg back to
        // the front and settles it.
        Screens.back(scanner, reg);
        // The failure message is the whole visible text of the screen, so a wrong address shows
        // what was displayed instead.
        assertTrue(Screens.visibleText(reg), Screens.visibleText(reg).contains("9 Oak St, Canton, OH 44702"));
    }

    @Test
    public void meterBarcodeSeenByTheCameraFindsTheAccount() throws Exception {
        Activity reg = registrationFindByMeter();
        UnauthenticatedBarcodeScannerActivityQtn scanner = (UnauthenticatedBarcodeScannerActivityQtn) openScanner(reg);
        // A camera frame in which the detector decodes the meter's barcode ends the scan with it.
        scanner.getActivityDelegate().cameraSource.deliverFrame("554433221");
        // Settling runs the looper so the decoded value can finish the scan.
        Screens.settle(scanner);
        assertTrue(scanner.isFinishing());
        // The decoded number comes back as the BARCODE_KEY extra of the result intent.
        assertEquals("554433221", shadowOf(scanner).getResultIntent().getStringExtra(BaseBarcodeScannerActivity.BARCODE_KEY));

        Screens.back(scanner, reg);
        assertTrue(Screens.visibleText(reg), Screens.visibleText(reg).contains("9 Oak St, Canton, OH 44702"));
    }

    /** From the login screen to registration's find-account step, on its meter number tab. */
    private static Activity registrationFindByMeter() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity login = Screens.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Registration is started directly with an explicit intent from the login screen; follow
        // clears LEFT_APP again.
        Activity reg = Screens.follow(new Intent(login, RegistrationActivityQtn.class));
        ((TextInputLayout) reg.findViewById(R.id.email_address)).getEditText().setText("meter.user@example.com");
        // The e-mail step and the find-account step share the same activity, so the test settles
        // reg and keeps using it.
        reg.findViewById(R.id.continue_button).performClick();
        Screens.settle(reg);
        ((TabLayout) reg.findViewById(R.id.find_account_tab_layout)).getTabAt(2).select();
        // Tab index 2 is the meter-number tab. Settling lets its views, including the scan button,
        // appear.
        return Screens.settle(reg);
    }

    /** Taps the scan button with the camera allowed; returns the scanner screen. */
    private static Activity openScanner(Activity reg) throws Exception {
        // Granted before the click, so the scanner opens without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        reg.findViewById(R.id.account_scan_barcode).performClick();
        Activity scanner = Screens.settle(reg);
        // Fails right here if the scan button led to any other screen.
        assertEquals(UnauthenticatedBarcodeScannerActivityQtn.class, scanner.getClass());
        return scanner;
    }
}
