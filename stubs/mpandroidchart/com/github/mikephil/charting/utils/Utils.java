// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/**
 * Stand-in for MPAndroidChart's Utils (the library is not served): the dp to pixel conversion the
 * stand-in's components use for their sizes.
 */
public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Needs no init; MPAndroidChart returns dp unchanged before Utils.init.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
