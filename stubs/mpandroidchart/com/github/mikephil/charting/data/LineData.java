// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

/**
 * Stand-in for MPAndroidChart's LineData (the library is not served): the line data sets of a
 * chart.
 */
public class LineData extends ChartData<LineDataSet> {

    /**
     * MPAndroidChart also has constructors taking data sets.
     */
    public LineData() {
        super(new ArrayList<>());
    }
}
