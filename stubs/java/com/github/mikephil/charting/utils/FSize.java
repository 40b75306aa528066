// Stand-in for MPAndroidChart (com.github.mikephil.charting): a plain stand-in; a width/height pair.
package com.github.mikephil.charting.utils;

public final class FSize {

    public float width;
    public float height;

    public FSize() {
    }

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static FSize getInstance(float width, float height) {
        return new FSize(width, height);
    }

    /** Sizes are not pooled here, so recycling does nothing. */
    public static void recycleInstance(FSize instance) {
    }
}
