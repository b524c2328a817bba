// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's chart base classes (the library is not served): a plain View that
 * holds the data, draws bars and lines with their axes, grid, legend and the marker of the
 * highlighted entry on a Canvas, scrolls along x by dragging when fewer x values are visible than
 * there are, and tells its selection listener when a tap or highlightValue(x, dataSetIndex)
 * selects an entry or nothing. It has no zoom.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    private static final String NO_DATA_TEXT = "No chart data available.";

    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    boolean drawValueAboveBar = true;

    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat valueFormat = new DecimalFormat("#,##0.#");
    private final float minOffset = Utils.convertDpToPixel(10f);
    private final int touchSlop;
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlighted;
    private float phaseY = 1f;
    private float extraBottomOffset;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewXLow = Float.NaN;
    private float touchDownX;
    private float touchDownY;
    private float lastTouchPosition;
    private boolean dragging;

    protected Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The bar data drawn, or null. */
    abstract BarData barData();

    /** The line data drawn, or null. */
    LineData lineData() {
        return null;
    }

    /** The chart data objects, in the order a highlight's data index counts them. */
    List<ChartData<?>> allData() {
        return mData == null ? Collections.emptyList() : Collections.singletonList(mData);
    }

    boolean isHorizontal() {
        return false;
    }

    IDataSet<? extends Entry> dataSetFor(Highlight highlight) {
        return mData == null ? null : mData.getDataSetByIndex(highlight.getDataSetIndex());
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
        invalidate();
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** Highlights the entry at x in the data set and tells the selection listener. */
    public void highlightValue(float x, int dataSetIndex) {
        highlight(new Highlight(x, Float.NaN, dataSetIndex), true);
    }

    /** Highlights the entry the highlight names (none for null) without telling the listener. */
    public void highlightValue(Highlight highlight) {
        highlight(highlight, false);
    }

    /** Lets the values grow from 0 to their height over durationMillis. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /** The stand-in never zooms, whatever is set here. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /** Extra space under the chart, in dp. */
    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = Utils.convertDpToPixel(offset);
        invalidate();
    }

    /** Shows at most maxXRange of the x axis at once; dragging shows the rest. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Scrolls so that xValue is in the middle of the visible x range. */
    public void centerViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        // yValue and axis are ignored because y never scrolls here, while the real chart also
        // centres the view on yValue.
        computeAxes();
        viewXLow = clampLow(xValue - visibleXRange() / 2f);
        invalidate();
    }

    /** Scrolls, over durationMillis, so that the visible x range starts at xValue. */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long durationMillis) {
        // yValue and axis are ignored here, while the real chart also centres the view on yValue
        // as it moves.
        computeAxes();
        float target = clampLow(xValue);
        if (durationMillis <= 0) {
            viewXLow = target;
            invalidate();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(visibleXLow(), target);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            viewXLow = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        float position = isHorizontal() ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                lastTouchPosition = position;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - touchDownX, event.getY() - touchDownY) > touchSlop) {
                    dragging = true;
                }
                if (dragging && dragEnabled && visibleXRange() < mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    scrollByPixels(position - lastTouchPosition);
                }
                lastTouchPosition = position;
                return true;
            // Scrolling stops at release, while the real chart by default keeps gliding after a
            // fast drag (drag deceleration).
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    highlightTouched(event.getX(), event.getY());
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTypeface(null);
            textPaint.setTextSize(Utils.convertDpToPixel(12f));
            textPaint.setColor(0xFFF7BA0F);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        computeAxes();
        computeOffsets();
        float xLow = visibleXLow();
        float xRange = visibleXRange();
        mLeftAxisTransformer.prepareMatrixValuePx(xLow, xRange,
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrixValuePx(xLow, xRange,
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum(), mAxisRight.getAxisMinimum());

        mXAxisRenderer.renderGridLines(canvas);
        drawYAxisLines(canvas, mAxisLeft);
        drawYAxisLines(canvas, mAxisRight);
        int saved = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        BarData bars = barData();
        if (bars != null) {
            drawBars(canvas, bars);
        }
        LineData lines = lineData();
        if (lines != null) {
            drawLines(canvas, lines);
        }
        canvas.restoreToCount(saved);
        mXAxisRenderer.renderAxisLine(canvas);
        drawYAxisLabels(canvas, mAxisLeft);
        drawYAxisLabels(canvas, mAxisRight);
        mXAxisRenderer.renderAxisLabels(canvas);
        drawLegend(canvas);
        drawMarker(canvas);
    }

    private void highlight(Highlight highlight, boolean callListener) {
        Entry entry = highlight != null ? entryFor(highlight) : null;
        highlighted = entry != null ? highlight : null;
        invalidate();
        if (callListener && selectionListener != null) {
            if (highlighted == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, highlighted);
            }
        }
    }

    private Entry entryFor(Highlight highlight) {
        IDataSet<? extends Entry> set = dataSetFor(highlight);
        if (set == null) {
            return null;
        }
        List<? extends Entry> atX = set.getEntriesForXValue(highlight.getX());
        for (Entry entry : atX) {
            if (Float.isNaN(highlight.getY()) || entry.getY() == highlight.getY()) {
                return entry;
            }
        }
        return atX.isEmpty() ? null : atX.get(0);
    }

    /** Selects the entry nearest in x to a tap in the data area; a tap on the selected one unselects. */
    private void highlightTouched(float px, float py) {
        RectF content = mViewPortHandler.getContentRect();
        if (!content.contains(px, py)) {
            return;
        }
        float xValue = isHorizontal()
                ? visibleXLow() + (content.bottom - py) / content.height() * visibleXRange()
                : visibleXLow() + (px - content.left) / content.width() * visibleXRange();
        Highlight nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        List<ChartData<?>> all = allData();
        for (int d = 0; d < all.size(); d++) {
            List<? extends IDataSet<? extends Entry>> sets = all.get(d).getDataSets();
            for (int s = 0; s < sets.size(); s++) {
                IDataSet<? extends Entry> set = sets.get(s);
                if (!set.isVisible() || !set.isHighlightEnabled()) {
                    continue;
                }
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry entry = set.getEntryForIndex(i);
                    // Only the distance in x counts here. The real highlighter also weighs the
                    // pixel distance in y and ignores entries beyond its maximum highlight
                    // distance.
                    float distance = Math.abs(entry.getX() - xValue);
                    if (distance < nearestDistance) {
                        nearestDistance = distance;
                        nearest = new Highlight(entry.getX(), entry.getY(), s);
                        if (mData instanceof CombinedData) {
                            nearest.setDataIndex(d);
                        }
                    }
                }
            }
        }
        if (nearest != null && highlighted != null && nearest.getX() == highlighted.getX()
                && nearest.getDataSetIndex() == highlighted.getDataSetIndex()
                && nearest.getDataIndex() == highlighted.getDataIndex()) {
            nearest = null;
        }
        highlight(nearest, true);
    }

    private void computeAxes() {
        if (mData == null) {
            return;
        }
        BarData bars = barData();
        float halfBar = bars != null ? bars.getBarWidth() / 2f : 0f;
        mXAxis.calculate(mData.getXMin() - halfBar, mData.getXMax() + halfBar);
        calculateYAxis(mAxisLeft);
        calculateYAxis(mAxisRight);
    }

    /** From the data drawn against the axis, or all data when none is. */
    private void calculateYAxis(YAxis axis) {
        boolean hasData = false;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            hasData |= set.getAxisDependency() == axis.getAxisDependency() && set.getEntryCount() > 0;
        }
        YAxis.AxisDependency dependency = hasData ? axis.getAxisDependency() : null;
        axis.calculate(mData.getYMin(dependency), mData.getYMax(dependency));
    }

    private float visibleXRange() {
        return Math.min(mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum(), visibleXRangeMaximum);
    }

    private float clampLow(float low) {
        float highest = mXAxis.getAxisMaximum() - visibleXRange();
        return Math.max(mXAxis.getAxisMinimum(), Math.min(highest, low));
    }

    private float visibleXLow() {
        return clampLow(Float.isNaN(viewXLow) ? mXAxis.getAxisMinimum() : viewXLow);
    }

    private void scrollByPixels(float pixels) {
        RectF content = mViewPortHandler.getContentRect();
        float values = isHorizontal()
                ? pixels / Math.max(1f, content.height()) * visibleXRange()
                : -pixels / Math.max(1f, content.width()) * visibleXRange();
        viewXLow = clampLow(visibleXLow() + values);
        invalidate();
    }

    private void computeOffsets() {
        float left = minOffset;
        float top = minOffset;
        float right = minOffset;
        float bottom = minOffset + extraBottomOffset + legendHeight();
        boolean xAtBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (isHorizontal()) {
            float xLabels = labelsShown(mXAxis) ? maxLabelWidth(mXAxis) + mXAxis.getXOffset() : 0f;
            if (xAtBottom) {
                left += xLabels;
            } else {
                right += xLabels;
            }
            top += labelsShown(mAxisLeft) ? lineHeight(mAxisLeft) + mAxisLeft.getYOffset() : 0f;
            bottom += labelsShown(mAxisRight) ? lineHeight(mAxisRight) + mAxisRight.getYOffset() : 0f;
        } else {
            left += labelsShown(mAxisLeft) ? maxLabelWidth(mAxisLeft) + mAxisLeft.getXOffset() : 0f;
            right += labelsShown(mAxisRight) ? maxLabelWidth(mAxisRight) + mAxisRight.getXOffset() : 0f;
            float xLabels = labelsShown(mXAxis) ? lineHeight(mXAxis) + mXAxis.getYOffset() : 0f;
            if (xAtBottom) {
                bottom += xLabels;
            } else {
                top += xLabels;
            }
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private static boolean labelsShown(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private void useAxisText(AxisBase axis) {
        textPaint.setTypeface(axis.getTypeface());
        textPaint.setTextSize(axis.getTextSize());
        textPaint.setColor(axis.getTextColor());
    }

    private float lineHeight(AxisBase axis) {
        useAxisText(axis);
        return textPaint.getFontSpacing();
    }

    private float maxLabelWidth(AxisBase axis) {
        useAxisText(axis);
        float width = 0f;
        for (float value : axis.getLabelValues()) {
            for (String line : axis.getValueFormatter().getAxisLabel(value, axis).split("\n")) {
                width = Math.max(width, textPaint.measureText(line));
            }
        }
        return width;
    }

    /** The pixel (y, or x in a horizontal chart) of a value of the axis. */
    private float axisPixel(YAxis axis, float value) {
        float[] pts = {visibleXLow(), value};
        getTransformer(axis.getAxisDependency()).pointValuesToPixel(pts);
        return isHorizontal() ? pts[0] : pts[1];
    }

    private void drawYAxisLines(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        if (axis.isDrawGridLinesEnabled()) {
            paint.setColor(axis.getGridColor());
            paint.setStrokeWidth(axis.getGridLineWidth());
            for (float value : axis.getLabelValues()) {
                float pixel = axisPixel(axis, value);
                if (isHorizontal()) {
                    canvas.drawLine(pixel, content.top, pixel, content.bottom, paint);
                } else {
                    canvas.drawLine(content.left, pixel, content.right, pixel, paint);
                }
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(Utils.convertDpToPixel(1f));
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            if (isHorizontal()) {
                float y = left ? content.top : content.bottom;
                canvas.drawLine(content.left, y, content.right, y, paint);
            } else {
                float x = left ? content.left : content.right;
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }
    }

    private void drawYAxisLabels(Canvas canvas, YAxis axis) {
        if (!labelsShown(axis)) {
            return;
        }
        useAxisText(axis);
        RectF content = mViewPortHandler.getContentRect();
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float centerShift = -(textPaint.ascent() + textPaint.descent()) / 2f;
        for (float value : axis.getLabelValues()) {
            String label = axis.getValueFormatter().getAxisLabel(value, axis);
            float pixel = axisPixel(axis, value);
            if (isHorizontal()) {
                if (pixel < content.left - 1f || pixel > content.right + 1f) {
                    continue;
                }
                textPaint.setTextAlign(Paint.Align.CENTER);
                float y = left ? content.top - axis.getYOffset() - textPaint.descent()
                        : content.bottom + axis.getYOffset() - textPaint.ascent();
                canvas.drawText(label, pixel, y, textPaint);
            } else {
                if (pixel < content.top - 1f || pixel > content.bottom + 1f) {
                    continue;
                }
                textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = left ? content.left - axis.getXOffset() : content.right + axis.getXOffset();
                canvas.drawText(label, x, pixel + centerShift, textPaint);
            }
        }
    }

    private void drawBars(Canvas canvas, BarData bars) {
        float halfBar = bars.getBarWidth() / 2f;
        Entry highlightedEntry = highlighted != null ? entryFor(highlighted) : null;
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        for (IBarDataSet set : bars.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            Transformer transformer = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float[] pts = {entry.getX() - halfBar, entry.getY() * phaseY, entry.getX() + halfBar, 0f};
                transformer.pointValuesToPixel(pts);
                RectF bar = new RectF(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]),
                        Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]));
                paint.setColor(set.getColor());
                canvas.drawRect(bar, paint);
                if (entry == highlightedEntry && set.isHighlightEnabled()) {
                    paint.setColor(set.getHighLightColor());
                    paint.setAlpha(set.getHighLightAlpha());
                    canvas.drawRect(bar, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    drawBarValue(canvas, entry, bar);
                }
            }
        }
    }

    private void drawBarValue(Canvas canvas, Entry entry, RectF bar) {
        useValueText();
        // Values always use this fixed pattern, while the real chart formats each value with its
        // data set's value formatter.
        String text = valueFormat.format(entry.getY());
        float gap = Utils.convertDpToPixel(4.5f);
        boolean negative = entry.getY() < 0;
        if (isHorizontal()) {
            float width = textPaint.measureText(text);
            float end = negative ? bar.left : bar.right;
            float x = drawValueAboveBar != negative ? end + gap : end - gap - width;
            if (negative) {
                x = drawValueAboveBar ? end - gap - width : end + gap;
            }
            canvas.drawText(text, x, bar.centerY() - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        } else {
            float end = negative ? bar.bottom : bar.top;
            boolean outside = drawValueAboveBar;
            float y = negative == outside ? end + gap - textPaint.ascent() : end - gap;
            canvas.drawText(text, bar.centerX() - textPaint.measureText(text) / 2f, y, textPaint);
        }
    }

    private void useValueText() {
        textPaint.setTypeface(null);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(Utils.convertDpToPixel(9f));
        textPaint.setColor(0xFF000000);
    }

    private void drawLines(Canvas canvas, LineData lines) {
        // No highlight lines are drawn through a selected line entry, while the real line chart
        // draws horizontal and vertical highlight lines through it by default.
        for (LineDataSet set : lines.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            float[] pts = new float[set.getEntryCount() * 2];
            for (int i = 0; i < set.getEntryCount(); i++) {
                pts[2 * i] = set.getEntryForIndex(i).getX();
                pts[2 * i + 1] = set.getEntryForIndex(i).getY() * phaseY;
            }
            getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 2; i < pts.length; i += 2) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Both control points sit halfway between the two points in x, while the real
                    // cubic mode derives them from the neighbouring points and the set's cubic
                    // intensity.
                    float midX = (pts[i - 2] + pts[i]) / 2f;
                    path.cubicTo(midX, pts[i - 1], midX, pts[i + 1], pts[i], pts[i + 1]);
                } else {
                    path.lineTo(pts[i], pts[i + 1]);
                }
            }
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < pts.length; i += 2) {
                if (set.isDrawCirclesEnabled()) {
                    // Circles here are solid, 4 dp wide and in the line colour. The real line
                    // chart uses the set's circle radius and circle colours and draws a hole in
                    // each circle.
                    canvas.drawCircle(pts[i], pts[i + 1], Utils.convertDpToPixel(4f), paint);
                }
                if (set.isDrawValuesEnabled()) {
                    useValueText();
                    String text = valueFormat.format(set.getEntryForIndex(i / 2).getY());
                    canvas.drawText(text, pts[i] - textPaint.measureText(text) / 2f,
                            pts[i + 1] - Utils.convertDpToPixel(6f), textPaint);
                }
            }
        }
    }

    private List<LegendEntry> legendEntries() {
        if (!legend.getCustomEntries().isEmpty()) {
            return legend.getCustomEntries();
        }
        List<LegendEntry> entries = new ArrayList<>();
        if (mData != null) {
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                    // Each labelled data set gets one square in the colour getColor gives, while
                    // the real legend adds an entry for each colour of a set that has several
                    // colours.
                    entries.add(new LegendEntry(set.getLabel(), Legend.LegendForm.SQUARE, Float.NaN, Float.NaN,
                            null, set.getColor()));
                }
            }
        }
        return entries;
    }

    private static float formSize(LegendEntry entry) {
        return Utils.convertDpToPixel(Float.isNaN(entry.formSize) ? 8f : entry.formSize);
    }

    private float legendHeight() {
        if (!legend.isEnabled()) {
            return 0f;
        }
        List<LegendEntry> entries = legendEntries();
        if (entries.isEmpty()) {
            return 0f;
        }
        textPaint.setTextSize(legend.getTextSize());
        float height = textPaint.getFontSpacing();
        for (LegendEntry entry : entries) {
            height = Math.max(height, formSize(entry));
        }
        return height + legend.getYOffset();
    }

    /** One row along the bottom, from the left. */
    private void drawLegend(Canvas canvas) {
        float height = legendHeight();
        if (height == 0f) {
            return;
        }
        textPaint.setTypeface(legend.getTypeface());
        textPaint.setTextSize(legend.getTextSize());
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float x = minOffset;
        float centerY = getHeight() - minOffset - (height - legend.getYOffset()) / 2f;
        float formToText = Utils.convertDpToPixel(3f);
        for (LegendEntry entry : legendEntries()) {
            float size = formSize(entry);
            paint.setColor(entry.formColor);
            if (entry.form == Legend.LegendForm.LINE) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(Utils.convertDpToPixel(Float.isNaN(entry.formLineWidth) ? 3f : entry.formLineWidth));
                paint.setPathEffect(entry.formLineDashEffect);
                canvas.drawLine(x, centerY, x + size, centerY, paint);
                paint.setPathEffect(null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, centerY - size / 2f, x + size, centerY + size / 2f, paint);
            }
            x += size + formToText;
            if (entry.label != null) {
                canvas.drawText(entry.label, x, centerY - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
                x += textPaint.measureText(entry.label);
            }
            x += legend.getXEntrySpace();
        }
    }

    private void drawMarker(Canvas canvas) {
        if (marker == null || highlighted == null) {
            return;
        }
        Entry entry = entryFor(highlighted);
        IDataSet<? extends Entry> set = dataSetFor(highlighted);
        if (entry == null || set == null) {
            return;
        }
        float[] pts = {entry.getX(), entry.getY()};
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        RectF content = mViewPortHandler.getContentRect();
        float along = isHorizontal() ? pts[1] : pts[0];
        if (along < (isHorizontal() ? content.top : content.left) - 1f
                || along > (isHorizontal() ? content.bottom : content.right) + 1f) {
            return;
        }
        marker.refreshContent(entry, highlighted);
        marker.draw(canvas, pts[0], pts[1]);
    }
}
