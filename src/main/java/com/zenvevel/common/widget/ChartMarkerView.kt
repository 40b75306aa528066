package com.zenvevel.common.widget

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.zenvevel.common.R

/**
 * Marker of a gas reading: the gas name, the value with its unit, and a text the host gives for
 * the point's index (e.g. its alarm state) through CallBack.
 */
class ChartMarkerView(context: Context, private var gas: String, private val unit: String) :
    MarkerView(context, R.layout.layout_chart_marker) {

    interface CallBack {
        fun getShowContent(index: Int): String
    }

    private var callBack: CallBack? = null
    private val tvGas: TextView = findViewById(R.id.tvGas)!!
    private val tvValue: TextView = findViewById(R.id.tvValue)!!
    private val tvContent: TextView = findViewById(R.id.tvContent)!!

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    fun setGas(gas: String) {
        this.gas = gas
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        tvGas.text = gas
        tvValue.text = "${e?.y ?: 0f}$unit"
        val content = e?.let { callBack?.getShowContent(it.x.toInt()) }
        tvContent.text = content ?: ""
        tvContent.visibility = if (content.isNullOrEmpty()) GONE else VISIBLE
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF = MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
}
