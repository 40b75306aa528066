package com.zenvevel.common.widget.chart

import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Pie slice values as whole numbers; a slice of 0 shows no text, so empty slices stay blank.
 */
class MValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = if (value == 0f) "" else value.toInt().toString()

    override fun getPieLabel(value: Float, pieEntry: PieEntry?): String = getFormattedValue(value)
}
