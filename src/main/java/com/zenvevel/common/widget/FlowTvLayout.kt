/*
 * Rebuilds the flow from a list of strings. It removes all children, then adds one TextView per
 * non-blank string, in order; a null list only clears the flow.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.zenvevel.common.R

/**
 * Flow of text tags, one per string; blank strings are left out.
 */
class FlowTvLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FlowLayout(context, attrs, defStyleAttr) {

    fun setNewData(data: List<String>?) {
        removeAllViews()
        data?.filter { it.isNotBlank() }?.forEach { text ->
            val tv = LayoutInflater.from(context).inflate(R.layout.item_flow_tv, this, false) as TextView
            tv.text = text
            addView(tv)
        }
    }
}
