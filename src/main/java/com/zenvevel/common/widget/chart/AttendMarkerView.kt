/*
 * Marker for attendance charts: each time it is refreshed for a highlighted point it rewrites its
 * text, then sits centred above that point.
 */
package com.zenvevel.common.widget.chart

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.zenvevel.common.R

/**
 * Attendance marker: the touched point's x label (e.g. a section name, through the axis
 * formatter) and its count.
 */
class AttendMarkerView(context: Context, private val xAxisValueFormatter: ValueFormatter) :
    MarkerView(context, R.layout.layout_xy_marker) {

    private val tvContent: TextView = findViewById(R.id.tvContent)!!

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            // The count is cut to a whole number, e.g. y 12.9 shows "12"; the axis argument is
            // null.
            tvContent.text = "${xAxisValueFormatter.getAxisLabel(e.x, null)}\n${e.y.toInt()}"
        }
        super.refreshContent(e, highlight)
    }

    /**
     * Shifting left by half the width and up by the full height puts the marker's bottom centre on
     * the point, e.g. 120×60 gives (-60, -60).
     */
    override fun getOffset(): MPPointF = MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
}
