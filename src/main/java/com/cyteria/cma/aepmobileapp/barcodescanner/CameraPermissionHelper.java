/*
 * Wraps camera-permission checks and requests around a PermissionChecker and posts an event to the
 * bus whenever permission is requested. Requests go through the fragment with request code
 * PERMISSIONS_REQUEST_CAMERA, and isCameraResultGranted recognizes the matching result by that
 * same code, so the two must stay in step.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.analytics.findaccount.CameraRequestPermissionAction;

import org.greenrobot.eventbus.EventBus;

public class CameraPermissionHelper {
    public static final int PERMISSIONS_REQUEST_CAMERA = 100;
    private static final String[] CAMERA_ONLY_PERMISSIONS = { Manifest.permission.CAMERA };
    private final PermissionChecker permissionsWrapper;
    private final EventBus bus;

    public CameraPermissionHelper(PermissionChecker permissionsWrapper, EventBus bus) {
        this.bus = bus;
        this.permissionsWrapper = permissionsWrapper;
    }

    public boolean isCameraResultGranted(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // Only the first grant result is read, since just one permission is asked for, and an
        // empty array yields false. Example: code 100 with [PERMISSION_GRANTED] gives true, while
        // code 100 with an empty array, or any other code, gives false.
        return (requestCode == PERMISSIONS_REQUEST_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    public boolean shouldShowCameraRationale(Activity activity) {
        return permissionsWrapper.shouldShowRationale(activity, Manifest.permission.CAMERA);
    }

    public boolean hasCameraPermission(Activity activity) {
        return permissionsWrapper.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasFragmentCameraPermission(@NonNull Fragment fragment) {
        return hasCameraPermission(fragment.getActivity());
    }

    public void requestCameraPermission(@NonNull Fragment fragment) {
        // The CameraRequestPermissionAction event goes out before the system request is made, and
        // it is posted on every call.
        bus.post(new CameraRequestPermissionAction());
        fragment.requestPermissions(CAMERA_ONLY_PERMISSIONS, PERMISSIONS_REQUEST_CAMERA);
    }
}
