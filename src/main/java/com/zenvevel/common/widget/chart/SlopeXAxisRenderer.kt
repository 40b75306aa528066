package com.zenvevel.common.widget.chart

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.FSize
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws x labels slanted (SLOPE degrees, unless the axis sets its own angle), so long names do
 * not run into each other; the axis reserves the height the slanted labels need.
 */
class SlopeXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis, trans) {

    private fun angle(): Float = if (mXAxis.labelRotationAngle != 0f) mXAxis.labelRotationAngle else SLOPE

    override fun computeSize() {
        super.computeSize()
        val rotated = Utils.getSizeOfRotatedRectangleByDegrees(mXAxis.mLabelWidth.toFloat(), mXAxis.mLabelHeight.toFloat(), angle())
        mXAxis.mLabelRotatedWidth = Math.round(rotated.width)
        mXAxis.mLabelRotatedHeight = Math.round(rotated.height)
        FSize.recycleInstance(rotated)
    }

    override fun drawLabel(c: Canvas, formattedLabel: String, x: Float, y: Float, anchor: MPPointF, angleDegrees: Float) {
        // Anchored at the label's right end, so each slanted label ends under its bar.
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, MPPointF.getInstance(1f, 0f), angle())
    }

    companion object {
        const val SLOPE = -30f
    }
}
