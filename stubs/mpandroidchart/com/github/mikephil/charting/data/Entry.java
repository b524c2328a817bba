// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's Entry (the library is not served): one value of a data set, at x
 * with value y, optionally carrying an object of the caller's.
 */
public class Entry {
    private final float x;
    private final float y;
    private final Object data;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    /**
     * Public in MPAndroidChart; here only subclasses can pass data.
     */
    protected Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
