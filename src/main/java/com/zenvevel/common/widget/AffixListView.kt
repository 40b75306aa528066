/*
 * A RecyclerView that setData sets up in one call: linear layout manager, white divider of 25,
 * click listener, then adapter. The second overload also hands video limits to an AdapterVideo
 * before it is attached.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.R
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.common.widget.multiview.DividerItemDecoration

class AffixListView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    /**
     * direction 1 gives a vertical list. Any other value, including the default 0, gives a
     * horizontal list.
     */
    fun setData(adapter: BaseQuickAdapter<*, *>, listener: BaseQuickAdapter.OnItemClickListener? = null, direction: Int = 0) {
        val flag = direction == 1
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context, if (flag) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
        // Each call adds one more decoration, so calling setData again on the same view stacks
        // dividers.
        addItemDecoration(DividerItemDecoration(context, if (flag) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, 25, R.color.white))
        adapter.onItemClickListener = listener
        this.adapter = adapter
    }

    /**
     * For an AdapterVideo, max and maxSecVideo (defaults 4 and 600) are set before the adapter is
     * attached. Other adapters ignore both values.
     */
    fun setData(adapter: BaseQuickAdapter<*, *>, listener: BaseQuickAdapter.OnItemClickListener? = null, direction: Int = 0, max: Int = 4, maxSecVideo: Int = 600) {
        val flag = direction == 1
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context, if (flag) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
        addItemDecoration(DividerItemDecoration(context, if (flag) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, 25, R.color.white))
        adapter.onItemClickListener = listener

        if (adapter is AdapterVideo) {
            adapter.setMaxNumVideo(max)
            adapter.setMaxSecVideo(maxSecVideo)
        }

        this.adapter = adapter
    }

}
