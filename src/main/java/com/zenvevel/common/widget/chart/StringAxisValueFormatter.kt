package com.zenvevel.common.widget.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Axis labels from a list: value v shows labels[v.toInt()], e.g. 2.7 shows labels[2]. Values
 * outside the list show nothing.
 */
class StringAxisValueFormatter(private val labels: List<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = labels.getOrNull(value.toInt())?.takeIf { value >= 0 } ?: ""

    override fun getAxisLabel(value: Float, axis: AxisBase?): String = getFormattedValue(value)
}
