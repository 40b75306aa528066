/*
 * Renders one card per bridge sub-unit, where each card nests a list of build types and each build
 * type nests its own number list. The adapter also builds a remark line for sharing. Every bind
 * creates a new inner adapter and layout manager, so the nested list always shows the current
 * item's detail_list.
 */
package com.zenvevel.ring.mvp.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.ring.R
import com.zenvevel.ring.entity.DailyRecordBridgeE

class AdapterProgressBridge : BaseAdapter<DailyRecordBridgeE>(R.layout.ring_item_progress_bridge) {

    override fun convert(helper: BaseViewHolder, item: DailyRecordBridgeE) {
        helper.setText(R.id.tvName, item.sub_unit_name)
        val rv = helper.getView<RecyclerView>(R.id.listViewInner)
        val innerAdapter = AdapterProgressBridgeInner()
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = innerAdapter
        // Nested scrolling is off, so the inner list does not scroll on its own inside the outer
        // one.
        rv.isNestedScrollingEnabled = false
        innerAdapter.setNewData(item.detail_list)
    }

    fun getBridgeShare(item: DailyRecordBridgeE): String {
        val sb = StringBuilder()
        // Returns an empty string when there is no remark. Otherwise a remark such as "ok" gives
        // "备注：ok".
        if (item.daily_record_remark.isNotEmpty()) {
            sb.append("备注")
            sb.append("：")
            sb.append(item.daily_record_remark)
        }
        return sb.toString()
    }

}
