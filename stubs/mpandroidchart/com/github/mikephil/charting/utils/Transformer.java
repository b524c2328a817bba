// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's Transformer (the library is not served): turns chart values into
 * pixels of the content rectangle, x growing to the right and y upwards, for the value window the
 * chart sets before it draws.
 */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    protected float xChartMin;
    protected float deltaX = 1f;
    protected float yChartMin;
    protected float deltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value window: x from xChartMin over deltaX, y from yChartMin over deltaY. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xChartMin = xChartMin;
        // A zero delta becomes 1; MPAndroidChart sets that scale to 0, mapping all values to one
        // pixel.
        this.deltaX = deltaX > 0 ? deltaX : 1f;
        this.yChartMin = yChartMin;
        this.deltaY = deltaY > 0 ? deltaY : 1f;
    }

    /** Converts (x, y) value pairs in place into pixel pairs. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + (pts[i] - xChartMin) / deltaX * mViewPortHandler.contentWidth();
            pts[i + 1] = mViewPortHandler.contentBottom() - (pts[i + 1] - yChartMin) / deltaY * mViewPortHandler.contentHeight();
        }
    }
}
