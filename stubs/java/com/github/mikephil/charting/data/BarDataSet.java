// Stand-in for MPAndroidChart (com.github.mikephil.charting): a plain stand-in; the bars of one
// series with their look (colours, gradients, border, shadow).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {

    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private float mBarBorderWidth = 0.0f;
    private int mBarBorderColor = Color.BLACK;
    private int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        mHighLightColor = Color.rgb(0, 0, 0);
    }

    /**
     * Always false here; the library's BarDataSet returns true when its entries hold more than one
     * stacked value.
     */
    @Override
    public boolean isStacked() {
        return false;
    }



    @Override
    public int getBarShadowColor() {
        return mBarShadowColor;
    }


    @Override
    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }


    @Override
    public int getBarBorderColor() {
        return mBarBorderColor;
    }


    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }
}
