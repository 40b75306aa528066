/*
 * Shows a read-only process timeline of the Entity.LoopBuildE rows given at construction, with no
 * click handling. Blank start or end times show "— —", the person count is printed even when it is
 * zero, and names split at "、" onto separate lines.
 */
package com.zenvevel.ring.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R

class AdapterLayer(data: List<Entity.LoopBuildE>) : BaseAdapter<Entity.LoopBuildE>(R.layout.ring_item_layer, data) {
    override fun convert(helper: BaseViewHolder, item: Entity.LoopBuildE) {
        // A true setGone flag makes the view visible, so v1 shows only on row 0 and v3 on every
        // row but the last.
        helper.setGone(R.id.v1, helper.layoutPosition == 0)
                .setGone(R.id.v3, helper.layoutPosition != data.size - 1)
                .setText(R.id.tvName, item.procedure.defaultValue("— —").replace("、", "\n"))
                .setText(R.id.tvStartTime, item.build_time_start.subString(default = "— —", end = 16))
                .setText(R.id.tvEndTime, item.build_time_end.subString(default = "— —", end = 16))
                .setText(R.id.tvConfigPerson, "${item.build_persons}")
                .setText(R.id.tvConfigMachine, item.machineStr)
                .setText(R.id.tvYs, item.build_factor.defaultValue(""))
                .setText(R.id.tvRemark, item.build_bak.defaultValue(""))
                .setText(R.id.tvDuration, TimeUtil.getDuration(item.build_seconds))
    }
}
