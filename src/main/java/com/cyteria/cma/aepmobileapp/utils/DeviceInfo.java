/*
 * Reports the device's Android API level and model name from android.os.Build through instance
 * methods.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.os.Build;

public class DeviceInfo {
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public String getModel() {
        return android.os.Build.MODEL;
    }
}
