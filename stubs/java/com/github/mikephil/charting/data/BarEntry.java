// Stand-in for MPAndroidChart (com.github.mikephil.charting): a plain stand-in; one bar (stacked
// bars are not supported, so each bar has a single value).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Range;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }


    public boolean isStacked() {
        return false;
    }

    public Range[] getRanges() {
        return null;
    }

    public float getPositiveSum() {
        return getY() > 0 ? getY() : 0f;
    }

    public float getNegativeSum() {
        return getY() < 0 ? -getY() : 0f;
    }
}
