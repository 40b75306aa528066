/*
 * Binds one process record per row of a vertical sequence. Connector views depend on the row's
 * position, and the fields and buttons shown depend on the record's ids. The boolean given to
 * setGone means "visible", so each call shows the view when its condition is true. Clicks on the
 * name, the arrow and the start button are registered as child clicks for the adapter's listener
 * to handle.
 */
package com.zenvevel.processconnection.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R

class AdapterClock2 : BaseAdapter<Entity.LoopBuildE>(R.layout.connect_item_clock2) {
    override fun convert(helper: BaseViewHolder, item: Entity.LoopBuildE) {
        // v1 shows only on the first row, and v3 shows on every row but the last.
        helper.setGone(R.id.v1, helper.layoutPosition == 0)
            .setGone(R.id.v3, helper.layoutPosition != data.size - 1)
            .setText(R.id.tvName, item.procedure.defaultValue("— —").replace("、", "\n"))
            .setText(R.id.tvStartTime, item.build_time_start.subString("", 16))
            .setGone(R.id.tvDuration, item.build_id != 0)
            .setText(
                R.id.tvDuration,
                if (isReport) TimeUtil.getDuration1(item.build_seconds) else TimeUtil.getDuration(
                    item.build_seconds
                )
            )
            .setText(
                R.id.tvConfigPerson,
                if (item.build_persons <= 0) "" else item.build_persons.toString() + "人"
            )
            .setText(R.id.tvConfigMachine, item.getMachineStr())
            .setText(R.id.tvYs, item.build_factor.defaultValue(""))
            .setText(R.id.tvRemark, item.build_bak.defaultValue(""))
            .setText(R.id.tvPauseReason, item.build_desc.defaultValue(""))

            .setGone(R.id.btnStart, item.build_id == 0)
            .addOnClickListener(R.id.tvName)
            .addOnClickListener(R.id.iconArrow)
            .addOnClickListener(R.id.btnStart)

        // For a record whose build_prd_id_un is -1, the person, machine, factor and remark fields
        // are hidden and the pause-reason pair is shown. Every other record gets the reverse.
        if (item.build_prd_id_un == -1) {
            helper
                .setGone(R.id.configPerson, false)
                .setGone(R.id.tvConfigPerson, false)
                .setGone(R.id.configMachine, false)
                .setGone(R.id.tvConfigMachine, false)
                .setGone(R.id.ys, false)
                .setGone(R.id.tvYs, false)
                .setGone(R.id.remark, false)
                .setGone(R.id.tvRemark, false)
                .setGone(R.id.textPauseReason, true)
                .setGone(R.id.tvPauseReason, true)
        } else {
            helper
                .setGone(R.id.configPerson, true)
                .setGone(R.id.tvConfigPerson, true)
                .setGone(R.id.configMachine, true)
                .setGone(R.id.tvConfigMachine, true)
                .setGone(R.id.ys, true)
                .setGone(R.id.tvYs, true)
                .setGone(R.id.remark, true)
                .setGone(R.id.tvRemark, true)
                .setGone(R.id.textPauseReason, false)
                .setGone(R.id.tvPauseReason, false)
        }

    }

    /**
     * Chooses between getDuration1 and getDuration for tvDuration. tvDuration and btnStart are
     * mutually exclusive: the duration shows when build_id is non-zero, and the start button when
     * it is zero. The persons text is blank for a count of 0 or less, and a count of 3 reads "3人".
     */
    var isReport = false

}
