package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.zenvevel.common.R

/**
 * Flow of name tags, each with a delete button. A tap on delete reports the tag's position and the
 * tag count before removal; the caller drops the item from its own list and calls setNewData again.
 */
class FlowDelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FlowLayout(context, attrs, defStyleAttr) {

    private var listener: OnItemDelListener? = null

    interface OnItemDelListener {
        fun onItemDelClick(position: Int, count: Int)
    }

    fun setOnItemDelListener(listener: OnItemDelListener?) {
        this.listener = listener
    }

    fun setNewData(data: List<String>?) {
        removeAllViews()
        data?.forEach { text ->
            val item = LayoutInflater.from(context).inflate(R.layout.item_flow_del, this, false)
            item.findViewById<TextView>(R.id.tvName)!!.text = text
            item.findViewById<android.view.View>(R.id.btnDel)!!.setOnClickListener {
                listener?.onItemDelClick(indexOfChild(item), childCount)
            }
            addView(item)
        }
    }

    fun removeAll() {
        removeAllViews()
    }
}
