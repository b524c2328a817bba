// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis (the library is not served): a value axis on the left or
 * right. Without a fixed range it spans the data plus 10 % below and the top space above.
 */
public class YAxis extends AxisBase {
    private static final float SPACE_BOTTOM_PERCENT = 10f;

    private final AxisDependency axisDependency;
    private float spaceTop = 10f;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    /** Space above the highest value, in percent of the range, when no maximum is fixed. */
    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        // MPAndroidChart first widens a zero range by 1 on each side; this stub treats it as a
        // range of 1.
        if (range == 0f) {
            range = 1f;
        }
        super.calculate(isAxisMinCustom() ? dataMin : dataMin - range * SPACE_BOTTOM_PERCENT / 100f,
                isAxisMaxCustom() ? dataMax : dataMax + range * spaceTop / 100f);
    }

    public enum AxisDependency {
        LEFT,
        RIGHT
    }
}
