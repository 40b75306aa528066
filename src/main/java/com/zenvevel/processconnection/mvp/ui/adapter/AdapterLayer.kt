/*
 * Binds Entity.LoopBuildE records as rows of a step timeline, one step per row. Each row shows the
 * procedure names one per line, start and end times cut to 16 characters, crew count, machines,
 * factor, remark and build duration. Connector views v1 and v3 change with the row's position, so
 * the line ends differently on the first and last rows.
 */
package com.zenvevel.processconnection.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R

class AdapterLayer(data: MutableList<Entity.LoopBuildE>) : BaseAdapter<Entity.LoopBuildE>(R.layout.connect_item_layer, data) {

    override fun convert(helper: BaseViewHolder, item: Entity.LoopBuildE) {
        // With this library's setGone, true keeps the view visible: v1 shows only on row 0, and v3
        // shows on every row except the last. Because the check reads data.size, the old last row
        // must be rebound when rows are added for its v3 to update.
        helper.setGone(R.id.v1, helper.layoutPosition == 0)
                .setGone(R.id.v3, helper.layoutPosition != this.data.size - 1)
                .setText(R.id.tvName, item.procedure.defaultValue("— —").replace("、", "\n"))
                .setText(R.id.tvStartTime, item.build_time_start.subString("— —", 16))
                .setText(R.id.tvEndTime, item.build_time_end.subString("— —", 16))
                .setText(R.id.tvConfigPerson, item.build_persons.toString())
                .setText(R.id.tvConfigMachine, item.getMachineStr())
                .setText(R.id.tvYs, item.build_factor.defaultValue(""))
                .setText(R.id.tvRemark, item.build_bak.defaultValue(""))
                .setText(R.id.tvDuration, TimeUtil.getDuration(item.build_seconds))
    }
}
