package com.zenvevel.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvevel.common.R
import java.util.Locale

/**
 * Ring that fills clockwise from 12 o'clock by a percentage (0 to 100), with the percentage in the
 * middle and an optional hint line below it.
 */
class CircleProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val ringWidth = 6 * density
    private val rect = RectF()
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = ContextCompat.getColor(context, R.color.color_progress_back)
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.color_progress)
    }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 16 * resources.displayMetrics.scaledDensity
        color = ContextCompat.getColor(context, R.color.color_progress_text)
    }
    private val hintPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
        color = ContextCompat.getColor(context, R.color.color_progress_hint)
    }

    /**
     * Percentage shown, e.g. 46.25 draws 46.25% of the ring and the text "46.3%".
     */
    var value: Float = 0f
        @JvmName("value") get
        @JvmName("value") set(value) {
            field = value
            invalidate()
        }

    var hint: String? = null
        @JvmName("hint") get
        @JvmName("hint") set(value) {
            field = value
            invalidate()
        }

    fun setValue(value: Float) {
        this.value = value
    }

    fun getValue(): Float = value

    fun setHint(hint: String?) {
        this.hint = hint
    }

    fun getHint(): String? = hint

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (80 * density).toInt()
        val w = resolveSize(size, widthMeasureSpec)
        val h = resolveSize(size, heightMeasureSpec)
        val side = minOf(w, h)
        setMeasuredDimension(side, side)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = ringWidth / 2
        rect.set(half, half, width - half, height - half)
        canvas.drawArc(rect, 0f, 360f, false, backPaint)
        canvas.drawArc(rect, -90f, 360f * value.coerceIn(0f, 100f) / 100f, false, arcPaint)
        val cx = width / 2f
        val text = String.format(Locale.CHINA, "%.1f%%", value)
        if (hint.isNullOrEmpty()) {
            canvas.drawText(text, cx, height / 2f - (valuePaint.descent() + valuePaint.ascent()) / 2, valuePaint)
        } else {
            canvas.drawText(text, cx, height / 2f, valuePaint)
            canvas.drawText(hint!!, cx, height / 2f - hintPaint.ascent() + 2 * density, hintPaint)
        }
    }
}
