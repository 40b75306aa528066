package com.zenvevel.common.widget.chart

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Breaks x labels into lines of LINE_LENGTH characters (at most MAX_LINES lines) and draws them
 * one under the other; the axis reserves the height of the lines.
 */
class WrapXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun computeSize() {
        super.computeSize()
        val lineHeight = Utils.calcTextHeight(mAxisLabelPaint, "Q") * 1.2f
        mXAxis.mLabelHeight = (lineHeight * MAX_LINES).toInt()
        mXAxis.mLabelRotatedHeight = mXAxis.mLabelHeight
    }

    override fun drawLabel(c: Canvas, formattedLabel: String, x: Float, y: Float, anchor: MPPointF, angleDegrees: Float) {
        val lineHeight = Utils.calcTextHeight(mAxisLabelPaint, "Q") * 1.2f
        formattedLabel.chunked(LINE_LENGTH).take(MAX_LINES).forEachIndexed { index, line ->
            Utils.drawXAxisValue(c, line, x, y + index * lineHeight, mAxisLabelPaint, anchor, angleDegrees)
        }
    }

    companion object {
        const val LINE_LENGTH = 4
        const val MAX_LINES = 3
    }
}
