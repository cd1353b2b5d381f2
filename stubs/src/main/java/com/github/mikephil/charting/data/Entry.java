// Stand-in for MPAndroidChart's Entry (not served by Maven Central): one point, kept as given.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The older form: the value first, then its index on the x axis.
     */
    public Entry(float value, int xIndex) {
        this(xIndex, value);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
