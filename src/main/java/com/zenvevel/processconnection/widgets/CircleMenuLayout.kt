/*
 * Arranges one inflated item view per menu entry evenly around a circle inside a square area.
 * setNewData rebuilds the children and the angle step, onMeasure takes the radius from the width,
 * and onLayout places each visible child on the circle, starting at the top and going clockwise.
 */
package com.zenvevel.processconnection.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R

class CircleMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ViewGroup(context, attrs, defStyleAttr) {
    private var data: List<Entity.MenuE>? = null
    private var radius: Int = 0// 圆形的半径
    private var angle: Float = 0.toFloat() // 每个View的角度

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passes the width spec as both dimensions, so the view measures itself square and the
        // circle fits its width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        radius = MeasureSpec.getSize(widthMeasureSpec) / 2
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val itemView = getChildAt(i)
            // Child i sits at i * angle degrees. Subtracting 90 moves index 0 from the right edge
            // to the top, because screen y grows downward. Gone children are skipped but still
            // keep their slot.
            val childLoc = angle * i
            val rotate = childLoc - 90f
            if (itemView.visibility != View.GONE) {
                onLayoutChild(itemView, rotate)
            }
        }
    }

    private fun onLayoutChild(itemView: View, rotate: Float) {
        val w = itemView.measuredWidth / 2
        // Centres each child on a circle inset by half its width so it stays inside the square.
        // For example, radius 200 and child width 60 give w 30 and dis 170; rotate -90 then gives
        // centre (200, 30) and bounds (170, 0, 230, 60).
        val dis = radius - w
        val rads = Math.toRadians(rotate.toDouble())
        val x = radius + dis * Math.cos(rads)
        val y = radius + dis * Math.sin(rads)
        itemView.layout((x - w).toInt(), (y - w).toInt(), (x + w).toInt(), (y + w).toInt())
    }

    fun setNewData(data: List<Entity.MenuE>?) {
        removeAllViews()
        // Null or empty input leaves the menu empty but keeps the previous data and angle.
        if (data.isNullOrEmpty()) return
        this.data = data
        angle = 360f / data.size
        notifyData()
    }

    private fun notifyData() {
        if (data.isNullOrEmpty()) return
        for (item in data!!) {
            val view = LayoutInflater.from(context).inflate(R.layout.connect_item_meun, null)
            val layout = view.findViewById<LinearLayout>(R.id.menuItem)
            val tv = view.findViewById<TextView>(R.id.tvMenu)
            // Each enumeration comma in the name becomes a line break.
            tv.text = item.name.replace("、", "\n")
            // Finished and timed out gives white text on pink. Finished otherwise gives main text
            // on white. Unfinished gives auxiliary text on white.
            if (item.isEnd) {
                if (item.isTimeOut) {
                    tv.setTextColor(ContextCompat.getColor(context, R.color.white))
                    layout.setBackgroundResource(R.drawable.connect_shadow_cricle_pink)
                } else {
                    tv.setTextColor(ContextCompat.getColor(context, R.color.color_tv_main))
                    layout.setBackgroundResource(R.drawable.connect_shadow_cricle_white)
                }
            } else {
                tv.setTextColor(ContextCompat.getColor(context, R.color.color_tv_aux))
                layout.setBackgroundResource(R.drawable.connect_shadow_cricle_white)
            }
            addView(view)
        }
    }
}
