/*
 * Fills the data set's bar buffer as the base renderer does and turns it into pixels. It then
 * walks the buffer four floats per bar, drawing each front rectangle and two slanted faces with
 * one shared paint and one shared path.
 */
package com.zenvevel.common.widget.chart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Path
import android.graphics.Shader
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws each bar as a box: the front face filled with the data set's gradient (top colour to
 * bottom colour), with a lighter top face and a darker side face slanted back to the right.
 */
class CubeBarChartRenderer(chart: BarDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    BarChartRenderer(chart, animator, viewPortHandler) {

    private val path = Path()

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val buffer = mBarBuffers[index]
        buffer.setPhases(mAnimator.phaseX, mAnimator.phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        // From here the buffer holds pixel left, top, right and bottom for each bar, in entry
        // order.
        trans.pointValuesToPixel(buffer.buffer)

        var j = 0
        while (j < buffer.size()) {
            val left = buffer.buffer[j]
            val top = buffer.buffer[j + 1]
            val right = buffer.buffer[j + 2]
            val bottom = buffer.buffer[j + 3]
            j += 4
            // Bars left of the view are skipped; since bars run left to right, the first one
            // starting past the right edge ends the loop.
            if (!mViewPortHandler.isInBoundsLeft(right)) continue
            if (!mViewPortHandler.isInBoundsRight(left)) break

            // j has already moved past this bar, so j = 8 gives entry index 1.
            val i = j / 4 - 1
            // Per-entry gradients come before one gradient for the whole set; with neither, both
            // ends use the bar colour, giving a flat front.
            val gradient = when {
                !dataSet.gradientColors.isNullOrEmpty() -> dataSet.getGradientColor(i)
                dataSet.gradientColor != null -> dataSet.gradientColor
                else -> null
            }
            val startColor = gradient?.startColor ?: dataSet.getColor(i)
            val endColor = gradient?.endColor ?: startColor
            // The back edges sit depth to the right and half of it higher, e.g. a 30 px bar gives
            // 10 px right and 5 px up.
            val depth = (right - left) / 3

            mRenderPaint.shader = LinearGradient(left, top, left, bottom, startColor, endColor, Shader.TileMode.CLAMP)
            c.drawRect(left, top, right, bottom, mRenderPaint)
            // The shader is cleared so the two faces below use the plain colour.
            mRenderPaint.shader = null

            // Top face
            mRenderPaint.color = blend(startColor, Color.WHITE)
            path.reset()
            path.moveTo(left, top)
            path.lineTo(left + depth, top - depth / 2)
            path.lineTo(right + depth, top - depth / 2)
            path.lineTo(right, top)
            path.close()
            c.drawPath(path, mRenderPaint)

            // Side face
            mRenderPaint.color = blend(endColor, Color.BLACK)
            path.reset()
            path.moveTo(right, top)
            path.lineTo(right + depth, top - depth / 2)
            path.lineTo(right + depth, bottom - depth / 2)
            path.lineTo(right, bottom)
            path.close()
            c.drawPath(path, mRenderPaint)
        }
    }

    /**
     * Each channel is averaged with the other colour, and alpha is dropped: (200, 100, 0) with
     * white gives (227, 177, 127).
     */
    private fun blend(color: Int, with: Int): Int = Color.rgb(
        (Color.red(color) + Color.red(with)) / 2,
        (Color.green(color) + Color.green(with)) / 2,
        (Color.blue(color) + Color.blue(with)) / 2
    )
}
