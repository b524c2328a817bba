/*
 * Click listener that launches the barcode scanner when camera permission is held, picking the
 * authenticated or unauthenticated scanner activity by the flag given at construction. Otherwise
 * it asks for the permission through the injected CameraPermissionHelper.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.bus.StartNewActivityForResultEvent;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import javax.inject.Inject;

import lombok.EqualsAndHashCode;

import org.greenrobot.eventbus.EventBus;

/**
 * Lombok builds equals and hashCode from the non-static fields: permissionHelper, bus, fragment
 * and isAuthenticated.
 */
@EqualsAndHashCode
public class BarcodeScannerButtonListener implements View.OnClickListener {

    @Inject
    CameraPermissionHelper permissionHelper;

    @Inject
    EventBus bus;

    private Fragment fragment;

    private boolean isAuthenticated;

    public BarcodeScannerButtonListener(@NonNull Fragment fragment, boolean isAuthenticated) {
        this.fragment = fragment;
        this.isAuthenticated = isAuthenticated;
        // Injection runs here, so permissionHelper and bus are set before any click; the
        // fragment's context is read now, at construction.
        UiUtils.appComponentOf(fragment.getContext()).inject(this);
    }

    @Override
    public void onClick(View view) {
        if (permissionHelper.hasFragmentCameraPermission(fragment)) {
            StartNewActivityForResultEvent startScanner =
                    new StartNewActivityForResultEvent(
                            isAuthenticated ? AuthenticatedBarcodeScannerActivityQtn.class :
                                    UnauthenticatedBarcodeScannerActivityQtn.class,
                            null,
                            null,
                            1);
            bus.post(startScanner);
        } else {
            // No scanner is started on this path, so the user has to click again once the
            // permission result comes back.
            permissionHelper.requestCameraPermission(fragment);
        }
    }
}
