/*
 * Shows and shares a road report: the unit project name plus fill and cut volumes picked from
 * detail_list by d_r_d_build_type. The share text adds an optional remark.
 */
package com.zenvevel.ring.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.ring.R
import com.zenvevel.ring.entity.DailyRecordRoadE

import java.math.BigDecimal

class AdapterProgressRoad :
    BaseAdapter<DailyRecordRoadE>(R.layout.ring_item_progress_report_road) {

    override fun convert(helper: BaseViewHolder, item: DailyRecordRoadE) {
        helper.setText(R.id.tvName, item.unit_project)

        var tfLength = BigDecimal(0)//填方
        var wfLength = BigDecimal(0)//挖方

        // Entries are not summed: the last entry of type 1 and the last of type 2 win. A missing
        // type stays 0 and shows as "0m³", and other types are ignored.
        item.detail_list.forEach {
            if (it.d_r_d_build_type == 1) {
                tfLength = it.d_r_d_length
            }
            if (it.d_r_d_build_type == 2) {
                wfLength = it.d_r_d_length
            }
        }

        helper.setText(R.id.tvTf, "${tfLength}m³")
            .setText(R.id.tvWf, "${wfLength}m³")
    }

    fun getRoadShare(item: DailyRecordRoadE): String {
        var tfLength = BigDecimal(0)//填方
        var wfLength = BigDecimal(0)//挖方

        // Same scan as in convert, so keep both in step when the type codes change.
        item.detail_list.forEach {
            if (it.d_r_d_build_type == 1) {
                tfLength = it.d_r_d_length
            }
            if (it.d_r_d_build_type == 2) {
                wfLength = it.d_r_d_length
            }
        }

        val stringBuilder = StringBuilder()
        stringBuilder.append(item.unit_project).append("\n")
        stringBuilder.append("填方：").append("${tfLength}m³").append("\n")
        stringBuilder.append("挖方：").append("${wfLength}m³").append("\n")
        // The remark has no trailing newline, so the text ends either after it or after the
        // newline of the cut line.
        if (item.daily_record_remark.isNotEmpty()) {
            stringBuilder.append("备注").append("：").append(item.daily_record_remark)
        }
        return stringBuilder.toString()
    }
}
