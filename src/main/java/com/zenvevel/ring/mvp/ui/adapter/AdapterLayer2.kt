/*
 * Shows the Request.LoopProcessAddR steps of a loop as a timeline whose rows switch between done
 * and pending by item.isOk. The public isEnd flag, set before binding, hides the start button and
 * arrow on every row. The duration comes from set_seconds, and a person count of zero or less is
 * left blank.
 */
package com.zenvevel.ring.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.ring.R
import com.zenvevel.ring.Request

class AdapterLayer2(data: List<Request.LoopProcessAddR>?) : BaseAdapter<Request.LoopProcessAddR>(R.layout.ring_item_layer2, data) {
    var isEnd = false
    override fun convert(helper: BaseViewHolder, item: Request.LoopProcessAddR) {
        // A done row shows its duration. A pending row shows the start button and arrow unless
        // isEnd is set. The start button is registered for child clicks in either case.
        helper.setGone(R.id.v1, helper.layoutPosition == 0)
                .setGone(R.id.v3, helper.layoutPosition != data.size - 1)
                .setText(R.id.tvName, item.procedure.defaultValue("— —").replace("、", "\n"))
                .setText(R.id.tvStartTime, item.build_time_start.subString(default = "", end = 16))
                .setText(R.id.tvEndTime, item.build_time_end.subString(default = "", end = 16))
                .setText(R.id.tvConfigPerson, "${if (item.build_persons <= 0) "" else item.build_persons}")
                .setText(R.id.tvConfigMachine, item.machineStr)
                .setText(R.id.tvYs, item.build_factor.defaultValue(""))
                .setText(R.id.tvRemark, item.build_bak.defaultValue(""))
                .setText(R.id.tvDuration, TimeUtil.getDuration(item.set_seconds))
                .setGone(R.id.tvDuration, item.isOk)
                .setGone(R.id.btnStart, !isEnd && !item.isOk)
                .setGone(R.id.iconArrow, !isEnd && !item.isOk)
                .addOnClickListener(R.id.btnStart)

        // Only pending rows let the name and arrow report clicks. Done rows clear both listeners,
        // so a reused holder drops any it got while bound to a pending row.
        if (!item.isOk) {
            helper.addOnClickListener(R.id.tvName)
                    .addOnClickListener(R.id.iconArrow)
        } else {
            helper.getView<View>(R.id.tvName).setOnClickListener(null)
            helper.getView<View>(R.id.iconArrow).setOnClickListener(null)
        }
    }
}
