// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineDataSet (the library is not served): a line through its
 * entries, straight or smoothed, with or without a circle at each entry.
 */
public class LineDataSet extends DataSet<Entry> {
    private Mode mode = Mode.LINEAR;
    private float lineWidth = 1f;
    private boolean drawCircles = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /** Width in dp, kept between 0.2 and 10. */
    public void setLineWidth(float width) {
        // MPAndroidChart stores the width converted to pixels, so its getLineWidth returns pixels;
        // here it stays in dp.
        this.lineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public enum Mode {
        LINEAR,
        CUBIC_BEZIER
    }
}
