/*
 * A BarChart that swaps in CubeBarChartRenderer for drawing and BarHighlighter for picking touched
 * bars. It also keeps parent views from taking over touches while a gesture is on the chart.
 */
package com.zenvevel.common.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.highlight.BarHighlighter

/**
 * chart 条形图
 */
class CubeBarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BarChart(context, attrs, defStyleAttr) {
    override fun init() {
        super.init()
        // This runs after the base init, so it replaces the default renderer the base class
        // created.
        mRenderer = CubeBarChartRenderer(this, mAnimator, mViewPortHandler)
        setHighlighter(BarHighlighter(this))
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Parents are blocked from intercepting from finger down until finger up, so dragging the
        // chart is not stolen by a scrolling container.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_UP) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }


}
