// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's CombinedData (the library is not served): line data and bar data
 * drawn in one chart. Its data sets are the line sets followed by the bar sets, and its chart data
 * (for a highlight's data index) is the line data, then the bar data, leaving out what is unset.
 */
public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData lineData;
    private BarData barData;

    public CombinedData() {
        super(new ArrayList<>());
    }

    public void setData(LineData data) {
        this.lineData = data;
    }

    public void setData(BarData data) {
        this.barData = data;
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    /**
     * MPAndroidChart also lists scatter, candle and bubble data after bar; this stub knows only
     * line and bar.
     */
    public List<ChartData<?>> getAllData() {
        List<ChartData<?>> all = new ArrayList<>();
        if (lineData != null) {
            all.add(lineData);
        }
        if (barData != null) {
            all.add(barData);
        }
        return all;
    }

    @Override
    public List<IDataSet<? extends Entry>> getDataSets() {
        List<IDataSet<? extends Entry>> sets = new ArrayList<>();
        for (ChartData<?> data : getAllData()) {
            sets.addAll(data.getDataSets());
        }
        return sets;
    }
}
