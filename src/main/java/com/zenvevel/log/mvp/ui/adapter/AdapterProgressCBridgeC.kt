/*
 * Fills one nested bridge row: its number, daily and total amounts, rebar and "tong" completion
 * flags and type. The row layout sections are shown or hidden by the item's own show checks.
 */
package com.zenvevel.log.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.log.Entity
import com.zenvevel.log.R

class AdapterProgressCBridgeC(data: List<Entity.ProgressBridgeNumE>? = null)
    : BaseAdapter<Entity.ProgressBridgeNumE>(R.layout.log_item_progress_c_bridge_c, data) {

    override fun convert(helper: BaseViewHolder, item: Entity.ProgressBridgeNumE) {
        helper.setText(R.id.tvBH, item.d_r_d_number.defaultValue(""))
            .setText(R.id.tvWk, item.d_r_d_dig_num.getReal().addSuffix(if (item.d_r_d_build_type == 20) "m²" else "m"))
            .setText(R.id.tvLj, item.total_dig_num.getReal().addSuffix(if (item.d_r_d_build_type == 20) "m²" else "m"))
            .setText(R.id.tvGjl, if (item.d_r_d_rebar == 1) "已完成" else "未完成")
            .setText(R.id.tvJz, if (item.d_r_d_tong == 1) "已完成" else "未完成")
            .setText(R.id.tvType, item.typeStr)
            .setGone(R.id.layoutGjl, item.showGjl())
            .setGone(R.id.layoutJz, item.showJz())
            .setGone(R.id.layoutNumber, item.showProgress())
    }
}
