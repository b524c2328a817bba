// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

/**
 * Stand-in for MPAndroidChart's BarChart (the library is not served): a {@link Chart} of vertical
 * bars.
 */
public class BarChart extends Chart<BarData> {

    /**
     * Only this constructor exists; the real BarChart can also be built from a Context alone.
     */
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    /** Whether a bar's value (when its data set draws values) goes beyond its end or inside it. */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
        invalidate();
    }

    @Override
    BarData barData() {
        return mData;
    }
}
