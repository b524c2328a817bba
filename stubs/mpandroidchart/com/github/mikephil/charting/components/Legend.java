// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's Legend (the library is not served): one row of items under the
 * chart, from the left, left to right. The items are the custom ones when set, else one square
 * per labelled data set.
 */
public class Legend extends ComponentBase {
    private final List<LegendEntry> customEntries = new ArrayList<>();
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendDirection direction = LegendDirection.LEFT_TO_RIGHT;
    private float xEntrySpace = Utils.convertDpToPixel(6f);

    public void setCustom(List<LegendEntry> entries) {
        customEntries.clear();
        customEntries.addAll(entries);
    }

    public List<LegendEntry> getCustomEntries() {
        return customEntries;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.horizontalAlignment = alignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        this.verticalAlignment = alignment;
    }

    public void setDirection(LegendDirection direction) {
        this.direction = direction;
    }

    /** Space between items in dp. */
    public void setXEntrySpace(float space) {
        this.xEntrySpace = Utils.convertDpToPixel(space);
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    /**
     * MPAndroidChart's forms also include NONE, EMPTY, DEFAULT and CIRCLE.
     */
    public enum LegendForm {
        SQUARE,
        LINE
    }

    /**
     * This and the two enums below hold one value each here, where MPAndroidChart also has CENTER
     * and RIGHT, TOP and CENTER, and RIGHT_TO_LEFT.
     */
    public enum LegendHorizontalAlignment {
        LEFT
    }

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    public enum LegendDirection {
        LEFT_TO_RIGHT
    }
}
