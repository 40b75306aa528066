/*
 * Runs the stock measurement first, then overwrites the four label sizes stored on the axis, which
 * the chart uses to reserve room for the labels.
 */
package com.zenvevel.common.widget.chart

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.FSize
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Sizes every x label as a full date ("2019-12-31"), so date labels get room even when the first
 * ones measured are short.
 */
class CustomXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun computeSize() {
        super.computeSize()
        // The paint takes the axis font and size, so the sample is measured as it will be drawn.
        mAxisLabelPaint.typeface = mXAxis.typeface
        mAxisLabelPaint.textSize = mXAxis.textSize
        val labelSize = Utils.calcTextSize(mAxisLabelPaint, "2019-12-31")
        // Line height is taken from one capital letter; the rotated sizes come from the sample
        // width and this height at the axis angle.
        val labelHeight = Utils.calcTextHeight(mAxisLabelPaint, "Q").toFloat()
        val rotated = Utils.getSizeOfRotatedRectangleByDegrees(labelSize.width, labelHeight, mXAxis.labelRotationAngle)
        mXAxis.mLabelWidth = Math.round(labelSize.width)
        mXAxis.mLabelHeight = Math.round(labelHeight)
        mXAxis.mLabelRotatedWidth = Math.round(rotated.width)
        mXAxis.mLabelRotatedHeight = Math.round(rotated.height)
        // Both sizes come from the library's object pool and go back to it after use.
        FSize.recycleInstance(rotated)
        FSize.recycleInstance(labelSize)
    }
}
