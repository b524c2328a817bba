/*
 * Shows one temperature on a chart marker: the rounded mean of a weather point's high and low,
 * followed by the Fahrenheit sign. bindTemperatureView finds the text view inside the marker, and
 * setDataPoint stores the point. Each of these, and every refreshDisplay, funnels into
 * updateTemperatureText. That method draws only once both the view and the point are present, so
 * the two setup calls may come in either order.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.network.hem.HEMWeatherGraphDataPoint;
import com.cyteria.customerapp.im.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

abstract class HighTemperatureMarker {
    private static final String DEG_FAHR = "\u2109";
    private TextView highTemperatureView;
    private HEMWeatherGraphDataPoint hemWeatherGraphDataPoint;

    public void bindTemperatureView(@NonNull MarkerView markerView) {
        highTemperatureView = markerView.findViewById(R.id.temp_high);
    }

    /**
     * The entry and highlight are not consulted; the text depends only on the stored data point.
     */
    public void refreshDisplay(@NonNull Entry entry, Highlight highlight, MarkerView markerView) {
        updateTemperatureText();
    }


    public void updateTemperatureText() {
        // Returning early without touching the view lets setDataPoint run before binding without
        // failing.
        if (highTemperatureView == null || hemWeatherGraphDataPoint == null) {
            return;
        }
        // Rounded mean of the high and low temperatures
        long avgTemp = Math.round((long) (
                Math.round(hemWeatherGraphDataPoint.getHighTemperature().longValue()) +
                        Math.round(hemWeatherGraphDataPoint.getLowTemperature().longValue())) / 2.0);

        // Each temperature is truncated by longValue before the mean is taken. Example: a high of
        // 80.9 and a low of 65 become 80 and 65, and 145 / 2.0 = 72.5 rounds to 73.
        highTemperatureView.setText(avgTemp + DEG_FAHR);
        highTemperatureView.setVisibility(View.VISIBLE);
    }

    public void setDataPoint(HEMWeatherGraphDataPoint dataPoint) {
        this.hemWeatherGraphDataPoint = dataPoint;
        updateTemperatureText();
    }
}
