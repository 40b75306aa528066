/*
 * A custom chart marker built as a RelativeLayout. It inflates its own layout, shows the
 * highlighted entry's y value as an integer, and draws itself translated to the point.
 * getOffsetForDrawingAtPoint starts from mOffset and clamps it so the marker stays inside the
 * chart. The chart comes from the weak reference set by setChartView; without it, only the left
 * and top edges are clamped. refreshContent re-measures and lays out after each text change, so
 * draw uses the size of the current text.
 */
package com.zenvevel.safe.gas.mvp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.zenvevel.safe.R
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import java.lang.ref.WeakReference

/**
 * 自定义图表Marker
 */
class MChartMarkerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), IMarker {
    private var mOffset: MPPointF
    /**
     * The same instance is reused and returned by every call, so each draw overwrites the previous
     * result.
     */
    private val mOffset2 = MPPointF()
    /**
     * Held weakly so the marker does not keep the chart alive.
     */
    private var mWeakChart: WeakReference<Chart<*>>? = null
    private val paint: Paint
    private var path: Path? = null
    override fun getOffset(): MPPointF {
        return mOffset
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset
        mOffset2.x = offset.x
        mOffset2.y = offset.y
        val chart = getChartView()
        val width = width.toFloat()
        val height = height.toFloat()
        // Example of the left clamp: posX 30 with offset x -50 gives x = -30, so the marker's left
        // edge sits at chart x 0. Right clamp: chart width 400, posX 390, marker width 100 and
        // offset x -50 gives 440 > 400, so x = 400 - 390 - 100 = -90.
        if (posX + mOffset2.x < 0) {
            mOffset2.x = -posX
        } else if (chart != null && posX + width + mOffset2.x > chart.width) {
            mOffset2.x = chart.width - posX - width
        }
        if (posY + mOffset2.y < 0) {
            mOffset2.y = -posY
        } else if (chart != null && posY + height + mOffset2.y > chart.height) {
            mOffset2.y = chart.height - posY - height
        }
        return mOffset2
    }

    private fun getChartView(): Chart<*>? {
        return if (mWeakChart == null) null else mWeakChart!!.get()
    }
    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     */
    init {
        setupLayoutResource()
        // setupLayoutResource has already measured this view, so the default offset places the
        // marker 50 px left of the point and its full initial height above it.
        mOffset = MPPointF(-50f, -measuredHeight.toFloat())
        paint = Paint()
        paint.isAntiAlias = true
        paint.color = -0xed6203
        paint.strokeWidth = 5f
    }

    private fun setupLayoutResource() {
        @LayoutRes val resource: Int = R.layout.safe_layout_chart_marker
        val inflated = View.inflate(context, resource, this)
        inflated.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        inflated.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        inflated.layout(0, 0, inflated.measuredWidth, inflated.measuredHeight)
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val content = findViewById<TextView>(R.id.tvContent)
        // The y value is truncated toward zero, so 12.9 shows "12"; a null entry shows "0".
        content.text = (e?.y?.toInt() ?: 0).toString()
        measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
    }

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        val offset = getOffsetForDrawingAtPoint(posX, posY)
        // Saving and restoring the canvas keeps the translation from affecting later chart
        // drawing.
        val saveId: Int? = canvas?.save()
        // translate to the correct position and draw
        canvas?.translate(posX + offset.x, posY + offset.y)
        // Calls the one-argument View.draw(Canvas) overload, not this method.
        draw(canvas)
        if (saveId != null) {
            canvas?.restoreToCount(saveId)
        }
    }

    private fun getAngle(): Path? {
        if (path == null) {
            path = Path()
            path!!.moveTo(0f, 0f)
            //画笔移动到指定的坐标(相对与当前Canvas坐标系原点的位置)
            path!!.lineTo(-20f, -20f)
            path!!.lineTo(20f, -20f)
            path!!.close()
        }
        return path
    }

    fun setOffset(offset: MPPointF) {
        mOffset = offset
    }

    /**
     * Mutates the current mOffset object in place, including one that was passed earlier to
     * setOffset(MPPointF).
     */
    fun setOffset(offsetX: Float, offsetY: Float) {
        mOffset.x = offsetX
        mOffset.y = offsetY
    }

    /**
     * Needed for clamping against the right and bottom edges of the chart.
     */
    fun setChartView(chart: Chart<*>) {
        mWeakChart = WeakReference(chart)
    }
}
