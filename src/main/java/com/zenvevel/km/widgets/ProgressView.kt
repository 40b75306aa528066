/*
 * Draws a circular progress ring: a full circle stroked in the background color, then an arc in
 * the progress color that starts at 12 o'clock and sweeps clockwise by a number of degrees.
 * Colors, stroke width and the first sweep come from XML attributes read once when the view is
 * built. onMeasure forces a square size and sets the radius, which onDraw uses for both shapes.
 * setRotate changes the sweep and asks for a redraw.
 */
package com.zenvevel.km.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zenvevel.km.R

class ProgressView : View {

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors delegate here, so attributes are read once whichever one is used.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initDefault(context, attrs)
    }

    private var lineWidth = 30f
    private var lineWidthHalf = 0f
    private var backColor = Color.GRAY
    private var progressColor = Color.BLUE

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)//画笔
    private var radius = 0f //半径

    private var rotate = 0f //旋转角度

    /*设置各种参数*/
    private fun initDefault(context: Context?, attrs: AttributeSet?) {
        val t = context!!.obtainStyledAttributes(attrs, R.styleable.km_ProgressView)
        backColor = t.getColor(R.styleable.km_ProgressView_km_back_color, backColor)
        progressColor = t.getColor(R.styleable.km_ProgressView_km_prg_color, progressColor)
        lineWidth = t.getDimensionPixelSize(R.styleable.km_ProgressView_km_line_width, lineWidth.toInt()).toFloat()
        rotate = t.getFloat(R.styleable.km_ProgressView_km_progress, rotate)
        // Half the stroke is used to pull the arc bounds inward, so the stroke stays inside the
        // view.
        lineWidthHalf = lineWidth / 2
        t.recycle()

        paint.strokeWidth = lineWidth
        paint.color = Color.GRAY
        paint.style = Paint.Style.STROKE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec twice makes the view square; radius is half the width, so a 200
        // px wide view gets radius 100.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        radius = (View.MeasureSpec.getSize(widthMeasureSpec) / 2).toFloat()
    }


    /**
     * @param rotate   进度条度数
     */
    fun setRotate(rotate: Float, duration: Long = 0) {
        // The value is the sweep angle in degrees; postInvalidate lets this be called off the UI
        // thread.
        this.rotate = rotate
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Moves the origin to the center so both shapes are drawn around (0, 0).
        canvas?.translate(radius, radius)
        paint.color = backColor
        // With radius 100 and stroke 30 the circle sits at 85, so its stroke spans 70 to 100 and
        // is not clipped.
        canvas?.drawCircle(0f, 0f, radius - lineWidth / 2, paint)
        paint.color = progressColor
        // -90 is the top of the circle, and a sweep of 90 fills the quarter up to 3 o'clock.
        canvas?.drawArc(-radius + lineWidthHalf, -radius + lineWidthHalf, radius - lineWidthHalf, radius - lineWidthHalf, -90f, rotate, false, paint)
    }
}
