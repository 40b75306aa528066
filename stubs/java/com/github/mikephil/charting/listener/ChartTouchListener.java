// Stand-in for MPAndroidChart (com.github.mikephil.charting): a plain stand-in; names the kinds of
// chart gesture (the charts handle touches themselves).
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
