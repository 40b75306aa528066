/*
 * Places one inflated item per MenuE entry evenly around a circle whose diameter is the layout's
 * width. setNewData replaces all children and sets the angle step to 360 divided by the item
 * count. onMeasure derives the radius, and onLayout puts child i at i times that step, starting
 * from the top. The text colour and background of each item come from its entry's isEnd and
 * isTimeOut flags.
 */
package com.zenvevel.km.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvevel.km.R
import com.zenvevel.km.mvp.MenuE
import kotlin.math.cos
import kotlin.math.sin

/**
 * 圆形布局，给子view对应角度确定位置
 */
class CircleMenuLayout : ViewGroup {
    private var data: List<MenuE>? = null
    private var radius: Int = 0
    /**
     * Degrees between neighbouring children, for example 90 for four items.
     */
    private var angle: Float = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for both dimensions, so the layout measures itself as a square
        // and the circle fits its height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        val cWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Taken from the spec size rather than the measured size.
        radius = cWidth / 2
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childAngle = angle * i
            //child = null时，会引起异常
            if (child.visibility == View.GONE)
                continue
            // Subtracting 90 moves angle 0 from the right side to the top; since screen y grows
            // downward, later children go clockwise.
            onLayoutChild(child, childAngle - 90)
        }
    }

    /**
     * Child centres sit on a circle of radius minus half the child's width, so items reach the
     * edge without crossing it. For radius 300 and a child 100 wide, cR is 250, and at -90 degrees
     * the centre is (300, 50) with bounds 250..350 by 0..100. Only measuredWidth is used, so every
     * child is laid out as a square.
     */
    private fun onLayoutChild(child: View, rotate: Float) {
        val half: Int = child.measuredWidth / 2
        val cR = radius - half
        val a = Math.toRadians(rotate.toDouble())
        val cLeft = radius + cR * cos(a)
        val cTop = radius + cR * sin(a)
        child.layout(
            (cLeft - half).toInt(),
            (cTop - half).toInt(),
            (cLeft + half).toInt(),
            (cTop + half).toInt()
        )
    }

    fun setNewData(data: List<MenuE>?) {
        //清空子View
        removeAllViews()
        // For null or empty input, the old children are still removed, but data and angle keep
        // their previous values.
        if (data == null || data.isEmpty()) return
        this.data = data
        angle = 360f / data.size
        notifyData()
    }

    private fun notifyData() {
        if (data == null || data?.isEmpty() == true)
            return
        data?.let { data ->
            for (e in data) {
                val v = LayoutInflater.from(context)
                    .inflate(R.layout.km_item_meun, null)
                val menuItem = v.findViewById<LinearLayout>(R.id.menuItem)
                val button = v.findViewById<TextView>(R.id.tvMenu)
                // Each ideographic comma in the name becomes a line break, so long names stack.
                button.text = e.name.replace("、", "\n")
                // Ended and timed-out entries get white text on pink; other ended entries get main
                // text on white; unfinished entries get secondary text on white.
                if (e.isEnd) {
                    if (e.isTimeOut) {
                        button.setTextColor(ContextCompat.getColor(context, R.color.white))
                        menuItem.setBackgroundResource(R.drawable.km_shadow_cricle_pink)
                    } else {
                        button.setTextColor(ContextCompat.getColor(context, R.color.color_tv_main))
                        menuItem.setBackgroundResource(R.drawable.km_shadow_cricle_white)
                    }
                } else {
                    button.setTextColor(ContextCompat.getColor(context, R.color.color_tv_aux))
                    menuItem.setBackgroundResource(R.drawable.km_shadow_cricle_white)
                }

                // The item was inflated without a parent, so it is added with this group's default
                // layout params.
                addView(v)
            }
        }

    }
}
