/*
 * An ExpandLayout that keeps its own expanded flag, updated in each override before delegating,
 * and that can open or close at once through setViewHeight. The open height is captured in a
 * posted task after construction and restored by openView, while closeView sets the height to 0.
 */
package com.zenvevel.ring.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenvevel.common.widget.expandableview.ExpandLayout

class RecyclerExpandLayout : ExpandLayout {

    private var isExpand = true

    private var viewHeight = 0

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    init {
        // Reads measuredHeight in a posted task, once layout has had a chance to run; openView
        // restores this value.
        post { viewHeight = measuredHeight }
    }

    override fun initExpand(isExpand: Boolean) {
        this.isExpand = isExpand
        super.initExpand(isExpand)
    }

    override fun initExpand(isExpand: Boolean, arrow: View?, sweepAngel: Float) {
        this.isExpand = isExpand
        super.initExpand(isExpand, arrow, sweepAngel)
    }

    override fun isExpand(): Boolean = isExpand

    override fun collapse() {
        isExpand = false
        super.collapse()
    }

    override fun expand() {
        isExpand = true
        super.expand()
    }

    override fun toggleExpand() {
        // Flips the local flag independently of the parent's own state.
        isExpand = !isExpand
        super.toggleExpand()
    }

    fun openView() {
        // Posting lets a call made before layout wait until viewHeight has been recorded.
        post {
            isExpand = true
            setViewHeight(this@RecyclerExpandLayout, viewHeight)
        }
    }

    fun closeView() {
        post {
            isExpand = false
            setViewHeight(this@RecyclerExpandLayout, 0)
        }
    }

}
