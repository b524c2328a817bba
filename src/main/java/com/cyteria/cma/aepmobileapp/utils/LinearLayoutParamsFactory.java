package com.cyteria.cma.aepmobileapp.utils;

import android.widget.LinearLayout;

public class LinearLayoutParamsFactory {
    /**
     * Width and height are pixels or the MATCH_PARENT and WRAP_CONTENT constants.
     */
    public LinearLayout.LayoutParams createLayoutParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }
}
