/*
 * Chart marker whose binding, positioning and text updates are all handed to a
 * TemperatureMarkerDelegate created in the constructor. Highlighting an entry and setting a new
 * weather point both reach the delegate. The view itself only supplies the MPAndroidChart hooks.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.annotation.SuppressLint;
import android.content.Context;

import com.cyteria.cma.aepmobileapp.network.hem.HEMWeatherGraphDataPoint;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * Silences the lint check for missing standard view constructors, because this view can only be
 * built with its layout and list arguments.
 */
@SuppressLint("ViewConstructor")
public class TemperatureMarkerView extends MarkerView {
    TemperatureMarkerDelegate impl;

    public TemperatureMarkerView(Context context, int layoutResource, List<HEMWeatherGraphDataPoint> listHemTemperature) {
        super(context, layoutResource);
        impl = new TemperatureMarkerDelegate();
        // Binding runs after super has inflated the layout resource, so the delegate can find the
        // marker's child views.
        impl.bindTemperatureView(this);
    }

    @Override
    public MPPointF getOffset() {
        // The delegate decides where the marker sits relative to the highlighted point.
        return impl.getOffset(this);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        impl.refreshDisplay(entry, highlight, this);
        // The text is updated first, so that super's refreshContent measures and lays out the
        // marker around the new content.
        super.refreshContent(entry, highlight);
    }

    public void setHEMTemperatureDisplay(HEMWeatherGraphDataPoint weatherGraphDataPoint) {
        impl.setDataPoint(weatherGraphDataPoint);
    }
}
