package com.zenvevel.common.widget.chart

import android.content.Context
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Locale

/**
 * Pie slice text: the slice label followed by its share of the whole data set in percent (one
 * decimal) when showPercent, otherwise by its value. Values the chart already turned into percent
 * (usePercentValues) are shown as they are.
 */
class LabelValueFormatter(
    private val context: Context,
    private val chart: PieChart,
    private val showPercent: Boolean,
    private val dataSet: PieDataSet
) : ValueFormatter() {

    override fun getPieLabel(value: Float, pieEntry: PieEntry?): String {
        val label = pieEntry?.label ?: ""
        val text = if (showPercent) percentText(value) else String.format(Locale.CHINA, "%.2f", value)
        return if (label.isEmpty()) text else "$label $text"
    }

    override fun getFormattedValue(value: Float): String = if (showPercent) percentText(value) else String.format(Locale.CHINA, "%.2f", value)

    private fun percentText(value: Float): String {
        if (chart.isUsePercentValuesEnabled) return String.format(Locale.CHINA, "%.1f%%", value)
        var total = 0f
        for (i in 0 until dataSet.entryCount) total += dataSet.getEntryForIndex(i).value
        val percent = if (total == 0f) 0f else value / total * 100f
        return String.format(Locale.CHINA, "%.1f%%", percent)
    }
}
