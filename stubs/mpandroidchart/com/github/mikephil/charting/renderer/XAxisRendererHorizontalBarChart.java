// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's XAxisRendererHorizontalBarChart (the library is not served): the x
 * axis of a horizontal bar chart, running upwards, labels left of the data (right of it for TOP).
 */
public class XAxisRendererHorizontalBarChart extends XAxisRenderer {

    public XAxisRendererHorizontalBarChart(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        prepareLabelPaint();
        boolean left = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float x = left ? mViewPortHandler.contentLeft() - mXAxis.getXOffset()
                : mViewPortHandler.contentRight() + mXAxis.getXOffset();
        MPPointF anchor = new MPPointF(left ? 1f : 0f, 0.5f);
        for (float value : mXAxis.getLabelValues()) {
            float[] pts = {value, 0f};
            mTrans.pointValuesToPixel(pts);
            if (pts[1] >= mViewPortHandler.contentTop() - 1f && pts[1] <= mViewPortHandler.contentBottom() + 1f) {
                // Angle fixed at 0; MPAndroidChart passes the axis's label rotation angle here
                // too.
                drawLabel(c, mXAxis.getValueFormatter().getAxisLabel(value, mXAxis), x, pts[1], anchor, 0f);
            }
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        for (float value : mXAxis.getLabelValues()) {
            float[] pts = {value, 0f};
            mTrans.pointValuesToPixel(pts);
            if (pts[1] >= mViewPortHandler.contentTop() && pts[1] <= mViewPortHandler.contentBottom()) {
                c.drawLine(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[1], mGridPaint);
            }
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        // Only colour applied; MPAndroidChart also sets the axis line width here.
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        float x = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
