/*
 * Caps a vertical RecyclerView's measured height at its first maxCount laid-out children when the
 * adapter holds more items; otherwise it measures as LinearLayoutManager does.
 */
package com.zenvevel.ring.mvp.ui.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list that is as high as its first [maxCount] items at most, and scrolls the rest.
 */
class MaxCountLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * At 0 or below, including the default -1, the cap is off.
     */
    var maxCount = -1

    override fun setMeasuredDimension(childrenBounds: android.graphics.Rect, wSpec: Int, hSpec: Int) {
        val shown = if (maxCount > 0) minOf(maxCount, childCount) else childCount
        if (maxCount > 0 && itemCount > maxCount && shown > 0) {
            val last: View = getChildAt(shown - 1) ?: return super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
            // The height is the decorated bottom of the last shown child plus the bottom padding.
            // For example, maxCount 3 with the third child ending at 300 and padding 8 gives 308.
            val height = getDecoratedBottom(last) + paddingBottom
            super.setMeasuredDimension(childrenBounds.width() + paddingLeft + paddingRight, height)
            return
        }
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
    }
}
