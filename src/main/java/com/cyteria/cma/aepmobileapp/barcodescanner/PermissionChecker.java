/*
 * Routes the static ContextCompat and ActivityCompat permission calls through instance methods, so
 * callers hold an object that can be replaced.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Instance access to the runtime-permission checks.
 */
public class PermissionChecker {

    public int checkSelfPermission(Activity activity, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PackageManager.PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(activity, permission);
    }

    public boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
