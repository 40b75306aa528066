package com.zenvevel.ring.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvevel.ring.Entity
import com.zenvevel.ring.R

import kotlin.math.cos
import kotlin.math.sin

class CircleMenuLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {


    private var data: List<Entity.MenuE>? = null
    private var radius = 0//自定义View的半径
    private var angle = 0f//每个子View的角度

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both specs are given the width spec, so the measured height follows the width and the
        // layout stays square for the circle.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The circle fills the width; a 600 px width gives a radius of 300.
        radius = width / 2
        //测量所有子View
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }


    /**
     * A [ViewGroup] needs to implement this method to have a say in positioning the
     * views of its children.
     * @param changed If the size of this [ViewGroup] has changed since the last
     * call to [.onLayout]
     * @param l Left position, relative to parent [ViewGroup]
     * @param t Top position, relative to parent [ViewGroup]
     * @param r Right position, relative to parent [ViewGroup]
     * @param b Bottom position, relative to parent [ViewGroup]
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Child i starts at i * angle degrees. Subtracting 90 puts child 0 at the top. Screen
            // y grows downward, so the rest go clockwise: with 4 items they sit at top, right,
            // bottom and left.
            val start = i * angle
            if (child.visibility != GONE) onLayoutChild(child, start - 90)//这里使子0的0°从正上方加减angle左开始，停止在正上方加减angle右
        }
    }

    /**
     * 对指定的子View布局
     * @param child 待布局的子view
     * @param degree 圆的角度
     */
    private fun onLayoutChild(child: View, degree: Float) {
        val childRadius = child.measuredWidth / 2
        // Centres lie on a smaller ring so each child stays inside the bounds: radius 300 and a
        // 100 px child give a ring of 250. The child's box is measuredWidth on both sides.
        val localRaius = radius - childRadius
        val angle = Math.toRadians(degree.toDouble())
        // left and top here are the child's centre, not its corner.
        val left = radius + localRaius * cos(angle)
        val top = radius + localRaius * sin(angle)
        child.layout((left - childRadius).toInt(), (top - childRadius).toInt(), (left + childRadius).toInt(), (top + childRadius).toInt())
    }

    fun setNewData(data: List<Entity.MenuE>?) {
        // Views are removed first, so a null or empty list leaves the layout empty.
        removeAllViews()
        if (data == null || data.isEmpty()) return
        this.data = data
        // For example, 6 items give 60° apart.
        angle = 360f / data.size
        notifyData()
    }

    private fun notifyData() {
        val data = this.data ?: return
        if (data.isEmpty()) return

        for (e in data) {
            // With a null parent, the item's XML layout params are dropped and addView falls back
            // to default params.
            val root = LayoutInflater.from(context).inflate(R.layout.ring_item_meun, null)
            val layout = root.findViewById<LinearLayout>(R.id.menuItem)
            val tvMeun = root.findViewById<TextView>(R.id.tvMenu)
            // Each "、"-separated part of the name goes on its own line.
            tvMeun.text = e.name.replace("、", "\n")
            // Finished and timed out gives pink with white text, finished alone gives white with
            // main text, and anything else gives white with aux text.
            if (e.isEnd) {
                if (e.isTimeOut) {
                    tvMeun.setTextColor(ContextCompat.getColor(context, R.color.white))
                    layout.setBackgroundResource(R.drawable.ring_shadow_cricle_pink)
                } else {
                    tvMeun.setTextColor(ContextCompat.getColor(context, R.color.color_tv_main))
                    layout.setBackgroundResource(R.drawable.ring_shadow_cricle_white)
                }
            } else {
                tvMeun.setTextColor(ContextCompat.getColor(context, R.color.color_tv_aux))
                layout.setBackgroundResource(R.drawable.ring_shadow_cricle_white)
            }
            addView(root)
        }
    }
}
