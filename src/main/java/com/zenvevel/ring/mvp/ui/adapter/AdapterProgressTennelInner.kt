/*
 * Binds one tunnel detail entry: its work-type name, mileage range, and daily and cumulative
 * length. It also formats the same fields as one share sentence.
 */
package com.zenvevel.ring.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.ring.R
import com.zenvevel.ring.entity.TunnelDetailListE

class AdapterProgressTennelInner : BaseAdapter<TunnelDetailListE>(R.layout.ring_item_progress_tennel_inner) {

    override fun convert(helper: BaseViewHolder, item: TunnelDetailListE) {
        // Mileage repeats the prefix on both ends. For example, prefix "K", start "1+200" and end
        // "1+230" give "K1+200-K1+230".
        helper.setText(R.id.tvName, item.build_type_string + "：")
            .setText(
                R.id.tvMileage,
                item.d_r_d_prefix + item.d_r_d_start_string + "-" + item.d_r_d_prefix + item.d_r_d_end_string
            )
            .setText(R.id.tvDay, item.d_r_d_length.toString() + "m")
            .setText(R.id.tvTotal, item.total_length.toString() + "m")
        // Only the last row of data hides its divider line.
        if (helper.layoutPosition == data.size - 1) {
            helper.setGone(R.id.line, false)
        } else {
            helper.setGone(R.id.line, true)
        }
    }

    fun getTennelInnerShare(item: TunnelDetailListE): String {
        val buildName = item.build_type_string
        val conJinTemp = item.d_r_d_length.toString() + "m"
        val conTotalTemp = item.total_length.toString() + "m"
        val miLi =
            item.d_r_d_prefix + item.d_r_d_start_string + "-" + item.d_r_d_prefix + item.d_r_d_end_string
        // The sentence ends in a full-width semicolon so entries can be joined directly.
        return "$buildName：日进尺$conJinTemp，累计进尺$conTotalTemp，里程$miLi；"
    }
}
