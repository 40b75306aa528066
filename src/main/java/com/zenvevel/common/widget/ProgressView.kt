/*
 * Draws a rounded track with a rounded fill and places the text just past the fill's end. update
 * clamps the percent, stores the text and invalidates the view, so onDraw recomputes every size
 * from the current width and height. The track's width leaves room for the text, so at 100% the
 * text still fits inside the view.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvevel.common.R

/**
 * Horizontal bar filled to a percentage (0 to 100) with a text drawn at the end of the filled part.
 */
class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private var percent = 0f
    private var text = ""
    private val rect = RectF()
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_progress_back)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_progress)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_progress_text)
        textSize = 11 * resources.displayMetrics.scaledDensity
    }

    /**
     * Values outside 0..100 are clamped, so 120 draws a full bar.
     */
    fun update(percent: Float, text: String) {
        this.percent = percent.coerceIn(0f, 100f)
        this.text = text
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted height is 16dp, and resolveSize lets an exact or smaller parent limit
        // override it.
        val h = (16 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val textWidth = textPaint.measureText(text)
        val barHeight = height * 0.6f
        val top = (height - barHeight) / 2
        // The track stops short by the text width plus a 4dp gap, so the text always has room
        // after the fill.
        val barWidth = width - textWidth - 4 * resources.displayMetrics.density
        // A radius of half the track height gives round ends.
        val radius = barHeight / 2
        rect.set(0f, top, barWidth, top + barHeight)
        canvas.drawRoundRect(rect, radius, radius, backPaint)
        // At width 300px, text width 40px and density 2, the track is 252px, and 50% fills 126px.
        val filled = barWidth * percent / 100f
        rect.set(0f, top, filled, top + barHeight)
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
        // Shifts the baseline by half of ascent plus descent so the text is centred vertically on
        // the view.
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        // The text starts 2dp past the fill, so it moves along the track as the percent grows.
        canvas.drawText(text, filled + 2 * resources.displayMetrics.density, baseline, textPaint)
    }
}
