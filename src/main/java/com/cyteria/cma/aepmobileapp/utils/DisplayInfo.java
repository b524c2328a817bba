/*
 * Reads the density from the context's resources on every call; for example, 2.0 on a 320 dpi
 * screen, where 24 dp comes to 48 px.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;

/**
 * The display of the device the app runs on.
 */
public class DisplayInfo {
    private final Context context;

    public DisplayInfo(Context context) {
        this.context = context;
    }

    /** The logical density of the display (1.0 at 160 dpi). */
    public float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }
}
