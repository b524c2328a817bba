// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's XAxisRenderer (the library is not served): draws the x axis of a
 * chart whose x runs to the right, labels below (or above) the data, one per label value of the
 * axis. Subclasses may draw each label themselves by overriding {@link #drawLabel}.
 */
public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint();
    protected final Paint mAxisLinePaint = new Paint();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        prepareLabelPaint();
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? mViewPortHandler.contentBottom() + mXAxis.getYOffset()
                : mViewPortHandler.contentTop() - mXAxis.getYOffset();
        MPPointF anchor = new MPPointF(0.5f, bottom ? 0f : 1f);
        for (float value : mXAxis.getLabelValues()) {
            float[] pts = {value, 0f};
            mTrans.pointValuesToPixel(pts);
            if (pts[0] >= mViewPortHandler.contentLeft() - 1f && pts[0] <= mViewPortHandler.contentRight() + 1f) {
                // Angle is always 0 here; MPAndroidChart passes the axis's label rotation angle
                // and can keep the first and last labels from being clipped.
                drawLabel(c, mXAxis.getValueFormatter().getAxisLabel(value, mXAxis), pts[0], y, anchor, 0f);
            }
        }
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        for (float value : mXAxis.getLabelValues()) {
            float[] pts = {value, 0f};
            mTrans.pointValuesToPixel(pts);
            if (pts[0] >= mViewPortHandler.contentLeft() && pts[0] <= mViewPortHandler.contentRight()) {
                c.drawLine(pts[0], mViewPortHandler.contentTop(), pts[0], mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        // Only the colour is applied here; MPAndroidChart also sets the axis line width and dash
        // effect on this paint.
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    protected void prepareLabelPaint() {
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Draws one label, its lines ("\n") stacked, placed so that the point (x, y) sits at the
     * anchor's fraction of the label's width and height, turned by angleDegrees around (x, y).
     */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // Splits on \n and stacks lines; MPAndroidChart's Utils.drawXAxisValue draws the text as
        // one line, so multi-line labels appear only in this stub.
        String[] lines = formattedLabel.split("\n", -1);
        float lineHeight = mAxisLabelPaint.getFontSpacing();
        float width = 0f;
        for (String line : lines) {
            width = Math.max(width, mAxisLabelPaint.measureText(line));
        }
        int saved = c.save();
        if (angleDegrees != 0f) {
            c.rotate(angleDegrees, x, y);
        }
        float top = y - anchor.y * lineHeight * lines.length;
        float ascent = -mAxisLabelPaint.ascent();
        for (int i = 0; i < lines.length; i++) {
            float lineX = x - anchor.x * width + (width - mAxisLabelPaint.measureText(lines[i])) * anchor.x;
            c.drawText(lines[i], lineX, top + i * lineHeight + ascent, mAxisLabelPaint);
        }
        c.restoreToCount(saved);
    }
}
