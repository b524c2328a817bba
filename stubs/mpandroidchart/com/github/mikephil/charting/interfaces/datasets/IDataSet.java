// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's IDataSet (the library is not served): what a chart reads from a
 * data set to draw and select its entries.
 */
public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    /** Every entry whose x equals xValue, in data set order. */
    List<T> getEntriesForXValue(float xValue);

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    String getLabel();

    int getColor();

    boolean isVisible();

    boolean isHighlightEnabled();

    boolean isDrawValuesEnabled();

    YAxis.AxisDependency getAxisDependency();
}
