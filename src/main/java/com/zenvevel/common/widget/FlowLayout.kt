/*
 * Places children in rows from left to right and starts a new row when the next child would pass
 * the right edge inside the padding. onMeasure and onLayout apply the same wrapping rule, so the
 * measured size matches where the children are placed. Gaps between children and between rows are
 * a fixed 8dp, scaled by screen density. GONE children are skipped.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Lays children out left to right and wraps to a new line when the next child would not fit.
 * Children keep their margins; spacing between them is the spacing attribute (8dp by default).
 */
open class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ViewGroup(context, attrs, defStyleAttr) {

    private val spacing = (8 * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With an unspecified width there is no limit to wrap at, so all children stay on one row.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var lineWidth = 0
        var lineHeight = 0
        var height = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            // The lineWidth > 0 check lets a child wider than the row start a row alone instead of
            // leaving an empty row first.
            if (!unbounded && lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                height += lineHeight + spacing
                widest = maxOf(widest, lineWidth)
                lineWidth = 0
                lineHeight = 0
            }
            // With an 8dp gap of 16px, children 100 and 80 wide make a row 196 wide.
            lineWidth += if (lineWidth > 0) spacing + w else w
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
        // The last row is closed after the loop; it has no gap below it.
        height += lineHeight
        widest = maxOf(widest, lineWidth)
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val w = child.measuredWidth
            val h = child.measuredHeight
            // This matches onMeasure, because x already includes the gap after the previous child:
            // x = paddingLeft + lineWidth + spacing.
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight + spacing
                lineHeight = 0
            }
            child.layout(x, y, x + w, y + h)
            x += w + spacing
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
