// Stand-in for MPAndroidChart (com.github.mikephil.charting): a plain stand-in; finds the bar under
// a touch point.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;

public class BarHighlighter extends ChartHighlighter<BarDataProvider> {

    public BarHighlighter(BarDataProvider chart) {
        super(chart);
    }
}
