/*
 * Drives the camera and barcode part of a find-account fragment; subclasses create the presenter
 * in initPresenter. onViewCreated stores the fragment, injects the fields through the activity's
 * app component and then calls initPresenter, so nothing else here works before it. A granted
 * camera permission launches the scanner with request code 1. The result listener that onResume
 * registers stores the scanned meter number, and the next onResume hands it to the presenter. A
 * denial with no rationale to show gives a lasting snackbar whose action opens the app's settings.
 */
package com.cyteria.cma.aepmobileapp.findaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.barcodescanner.CameraPermissionHelper;
import com.cyteria.cma.aepmobileapp.barcodescanner.SnackbarWrapper;
import com.cyteria.cma.aepmobileapp.barcodescanner.UnauthenticatedBarcodeScannerActivityQtn;
import com.cyteria.cma.aepmobileapp.bus.StartNewActivityForResultEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartIntentEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityChecker;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.DeviceInfo;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.SnackbarFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class FindAccountDelegate {
    @Inject
    protected EventBus bus;

    @Inject
    Opco opco;

    @Inject
    protected DeviceInfo androidBuildVersionWrapper;

    @Inject
    protected BuildConfigWrapper buildConfigWrapper;

    @Inject
    ActivityNavigator activityLauncher;

    @Inject
    CameraPermissionHelper permissionHelper;

    @Inject
    SnackbarFactory snackbarFactory;

    @Inject
    IntentFactory intentFactory;

    @Inject
    UriWrapper uriWrapper;

    /**
     * Not assigned in this class; submitPendingMeterNumber and onRequestPermissionsResult call it,
     * so a subclass must set it, for example in initPresenter.
     */
    protected FindAccountPresenter presenter;
    FindAccountFragment qtn;

    /**
     * With meterNumber, carries a scan result from onBarcodeResult to the next
     * submitPendingMeterNumber; both are cleared after a submission, so a scanned number is sent
     * once.
     */
    private boolean hasCallbackReturned;
    private String meterNumber;

    /**
     * Submit the recently scanned meter number only if camera app returned result and
     * it was successful
     */
    private void submitPendingMeterNumber() {
        // A successful result that had no BARCODE_KEY extra leaves meterNumber null, so nothing is
        // submitted.
        if (hasCallbackReturned && meterNumber != null) {
            presenter.submitMeterNumber(meterNumber);

            hasCallbackReturned = false;
            meterNumber = null;
        }
    }

    /**
     * Only RESULT_OK for request code 1, the code used when launching the scanner, is accepted;
     * cancelled scans and other requests leave any pending number as it was.
     */
    private void onBarcodeResult(int requestCode, int resultCode, Intent data) {
        // request code 1 is the barcode scanner launch
        if (resultCode != Activity.RESULT_OK || requestCode != 1) {
            return;
        }

        hasCallbackReturned = true;
        // getStringExtra returns null when the extra is absent.
        meterNumber = data.getStringExtra("BARCODE_KEY");
    }

    private void registerResultListener(@NonNull BaseActivity activity) {
        // Set on every onResume, right before the pending number is checked.
        activity.setActivityResultListener((requestCode, resultCode, data)
                -> FindAccountDelegate.this.onBarcodeResult(requestCode, resultCode, data));
    }

    /**
     * The message includes the opco abbreviation; the Settings action opens this app's details
     * screen.
     */
    private void showCameraSettingsSnackbar(@NonNull FindAccountFragment fragment) {
        // -2: snackbar stays until dismissed
        SnackbarWrapper snackbar = snackbarFactory.createSnackbar(
                fragment.getView(),
                fragment.getResources().getString(R.string.manually_enable_camera_permissions_blurb, opco.getAbbreviation()),
                -2);

        snackbar.setActionButton(R.string.settings, new SettingsOpener(intentFactory, bus, uriWrapper));
        snackbar.show();
    }

    protected abstract void initPresenter(FindAccountFragment fragment,
                                          BuildConfigWrapper buildConfigWrapper,
                                          DeviceInfo androidBuildVersionWrapper);

    /**
     * Is true only when the host is a FlowBaseActivity whose delegate's current state is a
     * ServiceSecurityChecker; any other host, including null, gives false.
     */
    public boolean isSecurityScreen(@NonNull TouchForwardingFragment fragment) {
        FragmentActivity fragmentActivity = fragment.getActivity();
        return (fragmentActivity instanceof FlowBaseActivity) &&
                (((FlowBaseActivity) fragmentActivity)
                        .getActivityDelegate()
                        .getState() instanceof ServiceSecurityChecker);
    }

    @CallSuper
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults,
                                           FindAccountFragment fragment) {
        boolean didCameraResultPass = permissionHelper.isCameraResultGranted(requestCode, permissions, grantResults);
        if (didCameraResultPass) {
            // The final 1 is the request code that onBarcodeResult checks to accept the scanner's
            // result.
            activityLauncher.startForResult(fragment.getActivity(), new StartNewActivityForResultEvent(
                    UnauthenticatedBarcodeScannerActivityQtn.class,
                    null,
                    null,
                    false,
                    false,
                    1
            ));
            presenter.onCameraPermissionAccepted();
        } else if (!permissionHelper.shouldShowCameraRationale(fragment.getActivity())) {
            // The permission was denied and no rationale is to be shown, so the snackbar asks for
            // it to be enabled in settings; when a rationale is due, nothing happens here.
            showCameraSettingsSnackbar(fragment);
        }
    }

    @CallSuper
    public void onResume(@NonNull FindAccountFragment fragment) {
        // The host activity must be a BaseActivity, or the cast throws ClassCastException.
        registerResultListener((BaseActivity) fragment.getActivity());
        // Registration comes first; a result recorded since the last resume is submitted now.
        submitPendingMeterNumber();
    }

    @CallSuper
    public void onViewCreated(View view, Bundle savedInstanceState, @NonNull FindAccountFragment qtn) {
        this.qtn = qtn;
        // Injection must come before initPresenter, which receives the injected wrappers.
        UiUtils.appComponentOfActivity(qtn.getActivity()).inject(this);
        initPresenter(qtn, buildConfigWrapper, androidBuildVersionWrapper);
    }

    /**
     * Snackbar action that builds an app-details settings intent for this package and posts it on
     * the bus instead of starting it directly.
     */
    static class SettingsOpener implements View.OnClickListener {
        private final IntentFactory intentFactory;
        private final EventBus bus;
        private final UriWrapper uriWrapper;

        SettingsOpener(IntentFactory intentFactory, EventBus bus, UriWrapper uriWrapper) {
            this.intentFactory = intentFactory;
            this.bus = bus;
            this.uriWrapper = uriWrapper;
        }

        @Override
        public void onClick(@NonNull View view) {
            Intent intent = intentFactory.newActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Yields a URI of the form package:<package name>, which selects this app on the
            // settings screen.
            intent.setData(uriWrapper.createUriFromParts("package", view.getContext().getPackageName(), null));

            bus.post(new StartIntentEvent(intent));
        }
    }
}
