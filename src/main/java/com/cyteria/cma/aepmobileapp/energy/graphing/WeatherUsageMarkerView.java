/*
 * Chart marker that hands binding and refreshing to a WeatherMarkerHelper. Callers can swap the
 * billing-cycle weather data after construction.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.annotation.SuppressLint;
import android.content.Context;

import com.cyteria.cma.aepmobileapp.energy.weather.WeatherBillingCycleData;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Marker for a bar of the usage-over-time chart: kWh, cost (hidden for SCB) and the billing
 * cycle's average high/low temperature. It sits above the bar's top, centred on the bar.
 */
@SuppressLint("ViewConstructor")
public class WeatherUsageMarkerView extends MarkerView {
    private final WeatherMarkerHelper helper = new WeatherMarkerHelper() {
    };

    public WeatherUsageMarkerView(Context context, int layoutResource, boolean isSCB,
                                  WeatherBillingCycleData billingCycleData) {
        super(context, layoutResource);
        helper.bindWeatherViews(this, isSCB, billingCycleData);
    }

    @Override
    public MPPointF getOffset() {
        // For example, a marker 120 wide and 80 tall gets (-60, -80), so its bottom centre sits on
        // the bar's top.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // The text is set before super.refreshContent so that the layout measures the new content.
        helper.refreshDisplay(entry, highlight, this);
        super.refreshContent(entry, highlight);
    }

    /**
     * Takes effect on the next refreshWeatherDetails or refreshContent.
     */
    public void setWeatherDetailsBillingCycleData(WeatherBillingCycleData weatherDetails) {
        helper.setWeatherDetails(weatherDetails);
    }

    public void refreshWeatherDetails() {
        // Only updates the average temperature from the data the helper already holds; call
        // setWeatherDetailsBillingCycleData first to change that data.
        helper.updateAverageTemperature();
    }
}
