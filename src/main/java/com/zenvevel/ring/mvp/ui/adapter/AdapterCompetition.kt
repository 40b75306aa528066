/*
 * Shows one progress row per LiveBroadcastScheduleE: the type label with a full-width colon, the
 * finished and planned metres, and a percentage from NumberUtil.getPercent with 2 as its third
 * argument.
 */
package com.zenvevel.ring.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.getReal
import com.zenvevel.ring.R
import com.zenvevel.ring.entity.LiveBroadcastScheduleE

class AdapterCompetition : BaseAdapter<LiveBroadcastScheduleE>(R.layout.ring_item_competition) {
    override fun convert(helper: BaseViewHolder, item: LiveBroadcastScheduleE) {
        helper.setText(R.id.textName, "${item.tunnel_total_plan_build_type_str}：")
                .setText(R.id.tvPercent, NumberUtil.getPercent(item.tunnel_total_finish, item.tunnel_total_plan_finish, 2).getReal() + "%")
                .setText(R.id.tvDay, "${item.tunnel_total_finish}m")
                .setText(R.id.tvPlan, "${item.tunnel_total_plan_finish}m")

        // The divider is hidden on the last row only; with three rows, position 2 loses it.
        if (helper.layoutPosition == data.size -1) {
            helper.setGone(R.id.line, false)
        } else {
            helper.setGone(R.id.line, true)
        }
    }
}
