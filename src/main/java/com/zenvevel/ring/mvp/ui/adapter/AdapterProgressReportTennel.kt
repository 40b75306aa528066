/*
 * Binds a tunnel report row as the sub-unit name above a nested list of its detail entries, which
 * AdapterProgressTennelInner shows. It also builds the remark part of the share text.
 */
package com.zenvevel.ring.mvp.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.ring.R
import com.zenvevel.ring.entity.DailyRecordTunnelE

class AdapterProgressReportTennel : BaseAdapter<DailyRecordTunnelE>(R.layout.ring_item_progress_report_tennel) {

    override fun convert(helper: BaseViewHolder, item: DailyRecordTunnelE) {
        helper.setText(R.id.tvName, item.sub_unit_name)
        val listViewInner = helper.getView<RecyclerView>(R.id.listViewInner)
        // A fresh inner adapter and layout manager are made on every bind, so a recycled row never
        // shows the previous item's details. Nested scrolling is off so the inner list moves with
        // the outer one.
        val adapterInner = AdapterProgressTennelInner()

        listViewInner.layoutManager = LinearLayoutManager(mContext)
        listViewInner.adapter = adapterInner
        listViewInner.isNestedScrollingEnabled = false

        adapterInner.setNewData(item.detail_list)
    }

    fun getTennelShare(item: DailyRecordTunnelE): String {
        val stringBuilder = StringBuilder()
        // Without a remark the result is an empty string.
        if (item.daily_record_remark.isNotEmpty()) {
            stringBuilder.append("备注").append("：").append(item.daily_record_remark)
        }
        return stringBuilder.toString()
    }
}
