// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

/**
 * Stand-in for MPAndroidChart's MarkerView (the library is not served): a layout drawn by the chart
 * at the highlighted entry, after {@link #refreshContent} has filled it in. It is kept inside the
 * chart (or the canvas when no chart view is set).
 */
public class MarkerView extends RelativeLayout {
    private final MPPointF offset = new MPPointF();
    private WeakReference<Chart<?>> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    /** Offset of the marker's top left corner from the marked point; none unless overridden. */
    public MPPointF getOffset() {
        return offset;
    }

    public void setChartView(Chart<?> chart) {
        chartView = new WeakReference<>(chart);
    }

    /** Called with the highlighted entry before each draw; lays the marker out for its content. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    /** Draws the marker at the marked point (posX, posY) plus its offset. */
    public void draw(Canvas canvas, float posX, float posY) {
        Chart<?> chart = chartView != null ? chartView.get() : null;
        // With no chart view set, the canvas size bounds the marker's right and bottom edges here;
        // MPAndroidChart in that case keeps only the left and top edges in view.
        float width = chart != null ? chart.getWidth() : canvas.getWidth();
        float height = chart != null ? chart.getHeight() : canvas.getHeight();
        MPPointF markerOffset = getOffset();
        float x = Math.max(0f, Math.min(posX + markerOffset.x, width - getWidth()));
        float y = Math.max(0f, Math.min(posY + markerOffset.y, height - getHeight()));
        int saved = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(saved);
    }

    private void measureAndLayout() {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
