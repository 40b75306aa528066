/*
 * A horizontal row that the user drags left to reveal menu views. The first child is laid out as
 * wide as the row, and the other children sit past its right edge. Dragging changes scrollX
 * between 0 and the total menu width. On release the row animates fully open or closed through the
 * Scroller and computeScroll.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import kotlin.math.abs

/**
 * Row that slides left to uncover menu buttons. The first child is the content and fills the
 * width; the other children (the menu) sit to its right and come into view as the row is dragged.
 */
class SwipeMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ViewGroup(context, attrs, defStyleAttr) {

    private var swipeEnable = true
    /**
     * Sum of the widths of every child after the first, and the furthest the row can scroll.
     * onMeasure recomputes it.
     */
    private var menuWidth = 0
    private var downX = 0f
    /**
     * The x of the previous touch event; each move scrolls by the change since then.
     */
    private var lastX = 0f
    /**
     * Set once a horizontal drag passes the touch slop; while it is true, the row takes over the
     * touch events from its children.
     */
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = Scroller(context)

    fun setSwipeEnable(swipeEnable: Boolean) {
        this.swipeEnable = swipeEnable
        // A row that may not swipe is closed at once.
        if (!swipeEnable) scrollTo(0, 0)
    }

    fun isSwipeEnable(): Boolean = swipeEnable

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        var width = 0
        menuWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            height = maxOf(height, child.measuredHeight)
            // The row's width comes from the first child alone; the other children add only to
            // menuWidth.
            if (i == 0) width = child.measuredWidth else menuWidth += child.measuredWidth
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
        // Menu children take the row's full height.
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            child.measure(MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY))
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The content gets the full row width, and each menu child is placed after it. With a
            // 1080 px row and two 200 px buttons, the buttons cover 1080 to 1280 and 1280 to 1480,
            // and menuWidth is 400.
            val w = if (i == 0) measuredWidth else child.measuredWidth
            child.layout(left, 0, left + w, measuredHeight)
            left += w
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnable) return false
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            // Only horizontal distance counts. Past the slop, the parent is asked to stop
            // intercepting so a scrolling list does not take the gesture.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnable) return super.onTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                // Returning true on down keeps the later move and up events coming to this view.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = (lastX - ev.x).toInt()
                lastX = ev.x
                // The clamp keeps the row between fully closed (0) and fully open (menuWidth).
                scrollTo((scrollX + dx).coerceIn(0, menuWidth), 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Past half the menu width the row opens fully, otherwise it closes.
                if (scrollX > menuWidth / 2) smoothOpen() else smoothClose()
                dragging = false
            }
        }
        return true
    }

    /**
     * Animates from the current offset through the remaining distance to menuWidth; computeScroll
     * then applies each step.
     */
    fun smoothOpen() {
        scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0)
        invalidate()
    }

    fun smoothClose() {
        scroller.startScroll(scrollX, 0, -scrollX, 0)
        invalidate()
    }

    /**
     * Runs on every frame while the Scroller is animating, moving the row to the Scroller's
     * current x and asking for the next frame.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidate()
        }
    }
}
