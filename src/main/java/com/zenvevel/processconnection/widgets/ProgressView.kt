/*
 * Draws a circular progress ring: a full circle as the track and, on top, an arc that starts at
 * twelve o'clock and sweeps clockwise by rotate degrees. Colours, stroke width and the initial
 * sweep come from the connect_ProgressView XML attributes. setRotate changes the sweep and
 * requests a redraw.
 */
package com.zenvevel.processconnection.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.zenvevel.processconnection.R

class ProgressView @JvmOverloads constructor(
    context: Context?,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    private var lineWidthHalf = 0f
    private var radius = 0f
    private var rotate = 0f
    private var lineWidth = 30.toFloat()

    private var backColor : Int = Color.GRAY
    private var progressColor : Int = Color.BLUE

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        initDefault(context,attributeSet)
    }

    private fun initDefault(context: Context?, attributeSet: AttributeSet?){
        val arr = context!!.obtainStyledAttributes(attributeSet,R.styleable.connect_ProgressView)

        backColor = arr.getColor(R.styleable.connect_ProgressView_connect_back_color,backColor)
        progressColor = arr.getColor(R.styleable.connect_ProgressView_connect_prg_color,progressColor)
        lineWidth = arr.getDimensionPixelSize(R.styleable.connect_ProgressView_connect_line_width,lineWidth.toInt()).toFloat()
        rotate = arr.getFloat(R.styleable.connect_ProgressView_connect_progress,rotate)

        // Both the circle and the arc are inset by half the stroke so it stays inside the view. A
        // width of 200 and lineWidth 30 give radius 100 and a stroke centred at 85.
        lineWidthHalf = lineWidth / 2

        arr.recycle()


        //初始化画笔
        paint.run {
            strokeWidth = lineWidth
            color = Color.GRAY
            style = Paint.Style.STROKE
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for the height too, so the view is square and radius is half
        // its width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        radius = MeasureSpec.getSize(widthMeasureSpec).div(2).toFloat()
    }

    fun setRotate(rotate :Float, duration: Long = 0){
        this.rotate = rotate
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.apply {
            // Moves the origin to the centre so both shapes are drawn around (0,0).
            translate(radius, radius)
        }

        //背景
        paint.color = backColor
        canvas?.drawCircle(0f, 0f, radius - lineWidth / 2, paint)

        //前景
        paint.color = progressColor
        canvas.apply {
            // A start of -90 is the top of the ring. rotate is the sweep in degrees, so 90 draws a
            // quarter ring and 360 a full one.
            canvas?.drawArc(-radius+lineWidthHalf, -radius+lineWidthHalf, radius-lineWidthHalf, radius-lineWidthHalf,-90f,rotate,false,paint)
        }

    }
}
