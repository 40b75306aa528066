/*
 * Keeps all of BarChart's behaviour except its renderer. Each constructor reaches init() through
 * BarChart, where the default bar renderer is replaced.
 */
package com.zenvevel.leakage.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Bar chart that draws its bars through MyBarChartRenderer (gradient bars, rounded tops).
 */
public class MyBarChart extends BarChart {
    public MyBarChart(Context context) {
        super(context);
    }

    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * super.init() runs first because it sets up the animator and installs BarChart's own
     * renderer; the next line must come after it, or the default renderer would stay.
     */
    @Override
    protected void init() {
        super.init();
        mRenderer = new MyBarChartRenderer(this, mAnimator, mViewPortHandler);
    }
}
