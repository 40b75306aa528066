package com.zenvevel.common.widget.chart

import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Locale

/**
 * Shows values with one decimal, e.g. 12.86 as "12.9".
 */
class OnePointValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = String.format(Locale.CHINA, "%.1f", value)
}
