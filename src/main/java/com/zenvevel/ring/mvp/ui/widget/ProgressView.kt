/*
 * A square view that draws a gray-by-default background ring and, over it, a progress arc whose
 * sweep angle is set by setRotate or the ring_progress attribute. Colors, stroke width and the
 * starting sweep come from styled attributes once at construction; onMeasure derives the radius
 * from the width, and onDraw draws both shapes around the view's center.
 */
package com.zenvevel.ring.mvp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zenvevel.ring.R

class ProgressView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private var radius = 0f
    private var lineWidth = 30f
    private var backColor = Color.GRAY
    private var progressColor = Color.BLUE
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lineWidthHalf = 0f
    /**
     * Sweep angle in degrees; 90 draws a quarter arc from twelve o'clock to three o'clock.
     */
    private var rotate = 0f

    init {
        initDefault(context, attrs)
    }

    private fun initDefault(context: Context?, attrs: AttributeSet?) {
        val array = context!!.obtainStyledAttributes(attrs, R.styleable.ring_ProgressView)
        backColor = array.getColor(R.styleable.ring_ProgressView_ring_back_color, backColor)
        progressColor = array.getColor(R.styleable.ring_ProgressView_ring_prg_color, progressColor)
        lineWidth = array.getDimensionPixelSize(R.styleable.ring_ProgressView_ring_line_width, lineWidth.toInt()).toFloat()
        rotate = array.getFloat(R.styleable.ring_ProgressView_ring_progress, rotate)
        // Shapes are inset by half the stroke so the stroke stays inside the view: width 200 and
        // stroke 30 give radius 100 and a ring drawn at 85, with its outer edge at 100.
        lineWidthHalf = lineWidth / 2
        array.recycle()
        paint.strokeWidth = lineWidth
        paint.color = Color.GRAY
        paint.style = Paint.Style.STROKE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is used for both dimensions so the view stays square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        val size = MeasureSpec.getSize(widthMeasureSpec)
        radius = (size / 2).toFloat()
    }

    fun setRotate(rotate: Float, duration: Long = 0) {
        this.rotate = rotate
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Moving the origin to the center lets both shapes be drawn around (0, 0).
        canvas?.translate(radius, radius)
        paint.color = backColor
        canvas?.drawCircle(0f, 0f, radius - lineWidth / 2, paint)

        paint.color = progressColor
        // Starting at -90 degrees puts the arc's start at the top, sweeping clockwise for positive
        // values.
        canvas?.drawArc(-radius + lineWidthHalf, -radius + lineWidthHalf, radius - lineWidthHalf, radius - lineWidthHalf, -90f, rotate, false, paint)
    }
}
