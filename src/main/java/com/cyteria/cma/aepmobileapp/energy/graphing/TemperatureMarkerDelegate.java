/*
 * Computes the marker offset from a MarkerView passed in, not from itself.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Temperature marker logic for TemperatureMarkerView; the marker sits above the marked point,
 * centred on it.
 */
class TemperatureMarkerDelegate extends HighTemperatureMarker {

    public MPPointF getOffset(@NonNull MarkerView markerView) {
        // For example, a marker 100 wide and 40 tall gets (-50, -40), so its bottom centre lands
        // on the point.
        return new MPPointF(-(markerView.getWidth() / 2f), -markerView.getHeight());
    }
}
