// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's TransformerHorizontalBarChart (the library is not served): as
 * {@link Transformer}, but x runs upwards and y to the right, as in a horizontal bar chart.
 */
public class TransformerHorizontalBarChart extends Transformer {

    public TransformerHorizontalBarChart(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
    }

    @Override
    public void pointValuesToPixel(float[] pts) {
        // Swaps the pair itself; MPAndroidChart instead has callers pass x and y swapped.
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float x = pts[i];
            pts[i] = mViewPortHandler.contentLeft() + (pts[i + 1] - yChartMin) / deltaY * mViewPortHandler.contentWidth();
            pts[i + 1] = mViewPortHandler.contentBottom() - (x - xChartMin) / deltaX * mViewPortHandler.contentHeight();
        }
    }
}
