/*
 * Binds each Entity.LoopBuildE as one row of a process timeline and picks which views show from
 * the row position and the item's fields. The public isReport flag, set before binding, picks
 * TimeUtil.getDuration1 over getDuration. Taps on the name, arrow and start button go to the
 * adapter's child-click listener.
 */
package com.zenvevel.ring.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R

class AdapterClock2 : BaseAdapter<Entity.LoopBuildE>(R.layout.ring_item_clock2) {
    var isReport = false
    override fun convert(helper: BaseViewHolder, item: Entity.LoopBuildE) {
        // In this library's setGone a true flag shows the view. So v1 shows only on row 0 and v3
        // on every row but the last. The duration shows only once build_id is nonzero, and the
        // start button only while it is zero. A name "A、B" is split onto two lines. A count of 3
        // persons reads "3人", while 0 or less leaves the field blank.
        helper.setGone(R.id.v1, helper.layoutPosition == 0)
                .setGone(R.id.v3, helper.layoutPosition != data.size - 1)
                .setText(R.id.tvName, item.procedure.defaultValue("— —").replace("、", "\n"))
                .setText(R.id.tvStartTime, item.build_time_start.subString(default = "", end = 16))
                .setGone(R.id.tvDuration, item.build_id != 0)
                .setText(R.id.tvDuration, if (isReport) TimeUtil.getDuration1(item.build_seconds) else TimeUtil.getDuration(item.build_seconds))
                .setText(R.id.tvConfigPerson, if (item.build_persons <= 0) "" else "${item.build_persons}人")
                .setText(R.id.tvConfigMachine, item.machineStr)
                .setText(R.id.tvYs, item.build_factor.defaultValue(""))
                .setText(R.id.tvRemark, item.build_bak.defaultValue(""))
                .setText(R.id.tvPauseReason, item.build_desc.defaultValue(""))

                .setGone(R.id.btnStart, item.build_id == 0)
                .addOnClickListener(R.id.tvName, R.id.iconArrow, R.id.btnStart)

        // A build_prd_id_un of -1 gives the pause form: the person, machine, ys and remark views
        // hide and the pause reason shows; any other value reverses this. Both branches set every
        // view, so a reused holder keeps nothing from its previous row.
        if (item.build_prd_id_un == -1) {
            helper.setGone(R.id.configPerson, false)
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
            helper.setGone(R.id.configPerson, true)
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
}
