/*
 * Presenter for the find-account screen that talks to the rest of the app only by posting events
 * on the bus it hands to BasePresenter. It shows the scan button only when a build flag is on and
 * the device supports runtime permissions. It turns a scanned meter number into a loading
 * indicator followed by a meter-number lookup event. It also reports camera-permission acceptance
 * and shows a searching indicator, each as a single posted event.
 */
package com.cyteria.cma.aepmobileapp.findaccount;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.analytics.findaccount.CameraPermissionAcceptedAction;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodeScannerButtonListener;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountByMeterNumberEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.utils.DeviceInfo;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public class FindAccountPresenter extends BasePresenter {

    BuildConfigWrapper buildConfigWrapper;
    DeviceInfo androidBuildVersionWrapper;

    public FindAccountPresenter(EventBus bus, BuildConfigWrapper buildConfigWrapper,
                                DeviceInfo androidBuildVersionWrapper) {
        super(bus);
        this.buildConfigWrapper = buildConfigWrapper;
        this.androidBuildVersionWrapper = androidBuildVersionWrapper;
    }

    private boolean isRuntimePermissionSupported() {
        // Runtime permissions start at Android API 23, so older devices never show the scan
        // button.
        return androidBuildVersionWrapper.getSdkVersion() >= 23;
    }

    /**
     * Shows the scan button and wires it to the barcode scanner when scanning is available
     *
     * @param scanButton    camera icon or scan button on the activity
     * @param fragment      fragment hosting the button
     * @param isSecurityPin passed on to the scan button listener
     */
    public void showCameraButton(TextView scanButton, Fragment fragment, boolean isSecurityPin) {
        // Both a true isBiometricEnabled and API 23 or higher are needed; otherwise the button's
        // visibility and listener stay as they were.
        if (!buildConfigWrapper.isBiometricEnabled() || !isRuntimePermissionSupported()) {
            return;
        }
        scanButton.setVisibility(View.VISIBLE);
        scanButton.setOnClickListener(new BarcodeScannerButtonListener(fragment, isSecurityPin));
    }

    public void submitMeterNumber(String meterNumber) {
        // The loading indicator is posted before the lookup event, so it is on the bus ahead of
        // the search request.
        bus.post(new ShowLoadingIndicatorEvent(R.string.confirming_your_meter_number));
        bus.post(new FindAccountByMeterNumberEvent(meterNumber));
    }

    /**
     * Posts an analytics action; the delegate calls it after launching the scanner.
     */
    public void onCameraPermissionAccepted() {
        bus.post(new CameraPermissionAcceptedAction());
    }

    public void showSearchingIndicator() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.searching_for_account));
    }
}
