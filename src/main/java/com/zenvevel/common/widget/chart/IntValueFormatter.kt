package com.zenvevel.common.widget.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Shows values as whole numbers, cut off, e.g. 12.8 as "12".
 */
class IntValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = value.toInt().toString()

    override fun getAxisLabel(value: Float, axis: AxisBase?): String = value.toInt().toString()
}
