package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * HorizontalScrollView that reports each scroll to a callback, so several of them (a header and
 * its rows) can be kept at the same offset.
 */
class MYHScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    HorizontalScrollView(context, attrs, defStyleAttr) {

    private var callBack: OnScrollChangedCallback? = null

    interface OnScrollChangedCallback {
        fun onScrollChanged(scrollView: MYHScrollView, scrollX: Int, scrollY: Int, oldX: Int, oldY: Int)
    }

    fun setCallBack(callBack: OnScrollChangedCallback?) {
        this.callBack = callBack
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        callBack?.onScrollChanged(this, l, t, oldl, oldt)
    }
}
