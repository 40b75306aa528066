/*
 * Draws an MPAndroidChart highlight marker as a translucent bubble with a small triangular arrow
 * pointing at the highlighted point. refreshContent fills the label from the highlighted entry.
 * getOffsetForDrawingAtPoint decides whether the bubble sits below or above the point and whether
 * it is left-aligned, centred or right-aligned on it. draw reuses that offset to build a matching
 * outline path, paints it, then translates the canvas and draws the inflated layout on top. The
 * arrow placement in draw follows the branches of getOffsetForDrawingAtPoint, so a change to one
 * needs the matching change in the other.
 */
package com.zenvevel.safe.gas.mvp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.widget.TextView

import com.zenvevel.safe.R
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

class MChartMarkerView1(context: Context) : MarkerView(context, R.layout.safe_layout_chart_marker1) {

    val mContext = context
    /**
     * Height of the arrow triangle in canvas units, and also the gap kept between the point and
     * the bubble edge.
     */
    val ARROW_SIZE = 20f

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A CandleEntry shows its high value with no decimals and thousands separators; any other
        // entry shows y truncated toward zero, so 12.9 becomes "12", and a null entry produces the
        // text "null".
        findViewById<TextView>(R.id.tvContent).text = if (e is CandleEntry) Utils.formatNumber(e.high, 0, true) else e?.y?.toInt().toString()
        // The library's refreshContent measures and lays out the view, so calling it after the
        // text is set makes width and height fit the new label.
        super.refreshContent(e, highlight)
    }

    /**
     * Example: marker 200×60, chart width 1000. At posY 50, 50 <= 80 gives offset.y 20 (below); at
     * posY 200, offset.y is -80 (above). At posX 900, 900 > 800 gives x -200 (right edge on the
     * point); at 300, x -100 (centred); at 80, x 0 (left edge on the point).
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // Writes into the point returned by the inherited offset property and returns that same
        // object.
        val offset = offset
        val chart = chartView
        val width = width.toFloat()
        val height = height.toFloat()
        // Near the top there is no room above for the bubble plus arrow, so it goes below the
        // point.
        if (posY <= height + ARROW_SIZE) {
            offset.y = ARROW_SIZE
        } else {
            offset.y = -height - ARROW_SIZE
        }
        if (posX > chart.width - width) {
            offset.x = -width
        } else {
            offset.x = 0f
            if (posX > width / 2f) {
                offset.x = -width / 2f
            }
        }
        return offset
    }

    // Draws the bubble background with an arrow pointing at the highlighted value, then the marker content
    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        val paint = Paint();
        paint.setStyle(Paint.Style.FILL);
        // parseColor reads an eight-digit string as alpha followed by RGB, so the fill is partly
        // transparent.
        paint.color = Color.parseColor("#66131D35")

        val chart = chartView
        val width = width.toFloat()
        val height = height.toFloat()
        val offset = getOffsetForDrawingAtPoint(posX, posY)
        // Saved so that the translate below can be undone with restoreToCount.
        val saveId = canvas?.save()

        val path = Path()
        // Bubble below the point: the path starts at the bubble's local top-left, and the arrow
        // rises from the top edge to y = -ARROW_SIZE, which offset.y = ARROW_SIZE moves exactly
        // onto posY.
        if (posY < height + ARROW_SIZE) {
            path.moveTo(0f, 0f)
            // Right-aligned: tip at local x = width, and offset.x = -width puts it on posX; the
            // centred and left cases put the tip at width/2 and 0 to match their offsets.
            if (posX > chart.width - width) {
                path.lineTo(width - ARROW_SIZE, 0f)
                path.lineTo(width, -ARROW_SIZE)
                path.lineTo(width, 0f)
            } else {
                if (posX > width / 2f) {
                    path.lineTo(width / 2f - ARROW_SIZE / 2f, 0f)
                    path.lineTo(width / 2f, -ARROW_SIZE)
                    path.lineTo(width / 2f + ARROW_SIZE / 2f, 0f)
                } else {
                    path.lineTo(0f, -ARROW_SIZE)
                    path.lineTo(0 + ARROW_SIZE, 0f)
                }
            }
            path.lineTo(0 + width, 0f)
            path.lineTo(0 + width, 0 + height)
            path.lineTo(0f, 0 + height)
            path.lineTo(0f, 0f)
            // Moves the path from bubble-local coordinates into chart coordinates.
            path.offset(offset.x + posX, offset.y + posY)
        } else {
            path.moveTo(0f, 0f)
            path.lineTo(0f + width, 0f)
            path.lineTo(0f + width, 0f + height)
            if (posX > chart.width - width) {
                path.lineTo(width, height + ARROW_SIZE)
                path.lineTo(width - ARROW_SIZE, 0f + height)
                path.lineTo(0f, 0f + height)
            } else {
                if (posX > width / 2f) {
                    path.lineTo(width / 2f + ARROW_SIZE / 2f, 0f + height)
                    path.lineTo(width / 2f, height + ARROW_SIZE)
                    path.lineTo(width / 2f - ARROW_SIZE / 2f, 0f + height)
                    path.lineTo(0f, 0f + height)
                } else {
                    path.lineTo(0f + ARROW_SIZE, 0f + height)
                    path.lineTo(0f, height + ARROW_SIZE)
                    path.lineTo(0f, 0f + height)
                }
            }
            path.lineTo(0f, 0f)
            path.offset(offset.x + posX, offset.y + posY)
        }
        canvas?.drawPath(path, paint)
        // Moves the origin to the bubble's top-left so the layout drawn next lines up with the
        // painted path.
        canvas?.translate(posX + offset.x, posY + offset.y)
        // This one-argument call is View.draw, which renders the inflated layout; it is not a
        // recursive call to this overload.
        draw(canvas)
        // save returned null only when the canvas was null, so there is nothing to restore then.
        if (saveId != null) {
            canvas?.restoreToCount(saveId)
        }
    }
}
