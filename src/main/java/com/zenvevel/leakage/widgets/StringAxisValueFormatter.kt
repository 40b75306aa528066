/*
 * Maps chart values to text from a fixed label list. Each of the four formatting overrides
 * truncates the value to a list index and returns that label, or an empty string when the value
 * lies outside 0 to labels.size - 1.
 */
package com.zenvevel.leakage.widgets

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

class StringAxisValueFormatter(val labels: List<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // With three labels, 1.7 gives index 1, and 2.5 is above 2 so it gives an empty string;
        // with an empty list size - 1 is -1, so every value gives an empty string.
        return if (value < 0 || value > labels.size - 1) "" else labels[value.toInt()]
    }

    override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        return if (value < 0 || value > labels.size - 1) "" else labels[value.toInt()]
    }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return if (value < 0 || value > labels.size - 1) "" else labels[value.toInt()]
    }

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return if (value < 0 || value > labels.size - 1) "" else labels[value.toInt()]
    }
}
