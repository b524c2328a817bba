/*
 * Overrides drawLabel to split one label into lines and call the base drawLabel once per line,
 * switching the shared paint's colour before each call.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X axis renderer for labels of several lines ("\n"): the first line (the bar's name) is drawn in
 * the primary colour, the lines below it (date, day count) in the secondary colour.
 */
public class CustomXAxisRenderer extends XAxisRenderer {
    private final int primaryColor;
    private final int secondaryColor;

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans,
                               int primaryColor, int secondaryColor) {
        super(viewPortHandler, xAxis, trans);
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // The -1 limit keeps trailing empty strings, so "A\n" yields two lines and the empty one
        // still takes up space.
        String[] lines = formattedLabel.split("\n", -1);
        float lineHeight = mAxisLabelPaint.getFontSpacing();
        // The block of lines keeps the anchor the single label would have had.
        float firstLineY = y - anchor.y * lineHeight * (lines.length - 1);
        for (int i = 0; i < lines.length; i++) {
            // Set for every line, because the paint is shared and would otherwise keep the
            // previous line's colour.
            mAxisLabelPaint.setColor(i == 0 ? primaryColor : secondaryColor);
            super.drawLabel(c, lines[i], x, firstLineY + i * lineHeight, anchor, angleDegrees);
        }
    }
}
