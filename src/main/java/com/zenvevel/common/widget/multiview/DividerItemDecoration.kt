/*
 * Reserves space after items in getItemOffsets and paints that same strip in onDraw, beneath the
 * items. Both compare the adapter position with the last index, so the final item gets no gap.
 */
package com.zenvevel.common.widget.multiview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap of dividerSize pixels after every item but the last, painted in colorRes. orientation is
 * RecyclerView.VERTICAL (gap below) or RecyclerView.HORIZONTAL (gap to the right).
 */
class DividerItemDecoration(context: Context, private val orientation: Int, private val dividerSize: Int, colorRes: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = ContextCompat.getColor(context, colorRes) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With an empty adapter last is -1, the same as NO_POSITION, so a view without a position
        // gets no gap then.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position == last) return
        if (orientation == RecyclerView.VERTICAL) outRect.set(0, 0, 0, dividerSize)
        else outRect.set(0, 0, dividerSize, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) continue
            if (orientation == RecyclerView.VERTICAL) {
                // The strip runs the child's width from its bottom edge down dividerSize px, e.g.
                // a child ending at y 200 with size 2 fills 200 to 202.
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + dividerSize).toFloat(), paint)
            } else {
                // The horizontal strip runs the child's height from its right edge over
                // dividerSize px.
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + dividerSize).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
