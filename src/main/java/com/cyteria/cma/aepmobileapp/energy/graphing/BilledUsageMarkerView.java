/*
 * Chart marker view that hands its text binding and refreshing to a WeatherMarkerHelper, which is
 * set up once in the constructor.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.annotation.SuppressLint;
import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Marker for a billed month of the horizontal bar chart: kWh and cost (cost hidden for SCB). It
 * sits right of the bar's end, centred on the bar.
 */
@SuppressLint("ViewConstructor")
public class BilledUsageMarkerView extends MarkerView {
    /**
     * The empty braces make this an anonymous subclass of WeatherMarkerHelper.
     */
    private final WeatherMarkerHelper helper = new WeatherMarkerHelper() {
    };

    public BilledUsageMarkerView(Context context, int layoutResource, boolean isSCB) {
        super(context, layoutResource);
        helper.bindBillingViews(this, isSCB);
    }

    @Override
    public MPPointF getOffset() {
        // An x offset of 0 puts the marker's left edge at the point, and minus half the height
        // centres it vertically. For example, a 60 px tall marker gets (0, -30).
        return new MPPointF(0f, -(getHeight() / 2f));
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // The text is set first, so the layout in super.refreshContent measures it.
        helper.refreshDisplay(entry, highlight, this);
        super.refreshContent(entry, highlight);
    }
}
