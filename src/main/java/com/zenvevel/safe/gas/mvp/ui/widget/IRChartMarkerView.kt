/*
 * A marker popup for an infrared imaging analysis chart. For a CandleEntry it shows the high value
 * with no decimals; for any other entry it shows a status label chosen by data set index, followed
 * by the entry's y value. getOffset places the popup horizontally centered above the highlighted
 * point.
 */
package com.zenvevel.safe.gas.mvp.ui.widget

import android.content.Context
import android.widget.TextView
import com.zenvevel.common.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

/**
 * 红外成像分析图marker
 */
class IRChartMarkerView(context: Context) : MarkerView(context, R.layout.layout_barchart_marker) {

    private val tvContent = findViewById<TextView>(com.zenvevel.common.R.id.tvValue)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {


        if (e is CandleEntry) {

            tvContent?.apply {

                text = Utils.formatNumber(e.high, 0, true)
            }
        } else {
            // Index 0 and index 1 get their own labels, any other index falls to the third label,
            // and a null highlight leaves the prefix empty.
            val type: String = when (highlight?.dataSetIndex) {
                null -> ""
                0 -> "日常巡检："
                1 -> "巡检通过："
                else -> "整改中："
            }
            tvContent?.apply {
                text = "$type\n" + e!!.y
            }
        }

        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

}
