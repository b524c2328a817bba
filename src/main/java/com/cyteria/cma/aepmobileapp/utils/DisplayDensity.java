package com.cyteria.cma.aepmobileapp.utils;

import androidx.annotation.NonNull;

/**
 * Holds the display density read from a DisplayInfo.
 */

public class DisplayDensity {

    private final float density;

    public DisplayDensity(@NonNull DisplayInfo info) {
        // The float is read once; later changes to the DisplayInfo are not seen.
        density = info.getDensity();
    }
}
