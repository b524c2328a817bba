// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's CombinedChart (the library is not served): bars with lines drawn
 * over them. A highlight with a data index names the line data (0) or bar data (next) it is in.
 */
public class CombinedChart extends Chart<CombinedData> {
    private boolean highlightFullBarEnabled;

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    /** Whether a bar's value (when its data set draws values) goes beyond its end or inside it. */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
        invalidate();
    }

    /** The stand-in has no stacked bars, so a highlight is always of one whole bar. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        this.highlightFullBarEnabled = enabled;
    }

    @Override
    BarData barData() {
        return getBarData();
    }

    @Override
    LineData lineData() {
        return getLineData();
    }

    @Override
    List<ChartData<?>> allData() {
        return mData == null ? Collections.emptyList() : mData.getAllData();
    }

    @Override
    IDataSet<? extends Entry> dataSetFor(Highlight highlight) {
        if (highlight.getDataIndex() < 0) {
            return super.dataSetFor(highlight);
        }
        List<ChartData<?>> all = allData();
        return highlight.getDataIndex() < all.size()
                ? all.get(highlight.getDataIndex()).getDataSetByIndex(highlight.getDataSetIndex()) : null;
    }
}
