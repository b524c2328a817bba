// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

/**
 * Stand-in for MPAndroidChart's ValueFormatter (the library is not served): turns an axis value
 * into its label. Without an override the value is written with up to two decimals.
 */
public abstract class ValueFormatter {
    private final DecimalFormat decimalFormat = new DecimalFormat("#,##0.##");

    public String getAxisLabel(float value, AxisBase axis) {
        // MPAndroidChart returns String.valueOf(value) here, e.g. 1234.0, ungrouped.
        return decimalFormat.format(value);
    }
}
