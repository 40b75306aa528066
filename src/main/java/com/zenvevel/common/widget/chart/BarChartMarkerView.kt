/*
 * Shows a popup label for a highlighted chart entry by filling one TextView. A CandleEntry shows
 * its high value, formatted with no decimals. Any other entry shows the label at its x position in
 * listStrX, followed by its y value.
 */
package com.zenvevel.common.widget.chart

import android.content.Context
import android.widget.TextView
import com.zenvevel.common.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

class BarChartMarkerView(context: Context, var listStrX: List<String>) :
        MarkerView(context, R.layout.layout_barchart_marker) {

    private var tvContent: TextView? = findViewById(R.id.tvValue)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e is CandleEntry) {
            tvContent!!.text = Utils.formatNumber(e.high, 0, true)
        } else {
            // The x value is truncated to an index into listStrX, so 2.0 picks listStrX[2]. The
            // entry must be non-null and its x must fall inside the list.
            tvContent!!.text = listStrX[e!!.x.toInt()] + "：" + e.y
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifts the marker left by half its width and up by its full height, so it sits centred
        // above the touched point. For example, a 120×60 marker gets an offset of (-60, -60).
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

}
