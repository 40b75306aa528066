/*
 * Binds Request.LoopProcessAddR steps in a timeline layout like AdapterLayer, but missing times
 * and crew show as blank text instead of dashes. A step with isOk set shows its duration and loses
 * its start button, arrow and name/arrow click targets. An unfinished step shows the start button
 * and arrow unless isEnd is set. Child clicks go to whatever item-child listener the owner
 * registers.
 */
package com.zenvevel.processconnection.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.processconnection.R
import com.zenvevel.processconnection.Request

class AdapterLayer2(data: MutableList<Request.LoopProcessAddR>) : BaseAdapter<Request.LoopProcessAddR>(R.layout.connect_item_layer2, data) {

    /**
     * When true, the start button and arrow are hidden on every row. convert only reads this while
     * binding, so the list must be refreshed after it changes.
     */
    var isEnd = false

    override fun convert(helper: BaseViewHolder, item: Request.LoopProcessAddR) {
        helper.setGone(R.id.v1, helper.layoutPosition == 0)
                .setGone(R.id.v3, helper.layoutPosition != this.data.size - 1)
                .setText(R.id.tvName, item.procedure.defaultValue("— —").replace("、", "\n"))
                .setText(R.id.tvStartTime, item.build_time_start.subString("", 16))
                .setText(R.id.tvEndTime, item.build_time_end.subString("", 16))
                .setText(R.id.tvConfigPerson, if (item.build_persons <= 0) "" else item.build_persons.toString())
                .setText(R.id.tvConfigMachine, item.getMachineStr())
                .setText(R.id.tvYs, item.build_factor.defaultValue(""))
                .setText(R.id.tvRemark, item.build_bak.defaultValue(""))
                .setText(R.id.tvDuration, TimeUtil.getDuration(item.set_seconds))
                .setGone(R.id.tvDuration, item.isOk)
                .setGone(R.id.btnStart, !isEnd && !item.isOk)
                .setGone(R.id.iconArrow, !isEnd && !item.isOk)
                .addOnClickListener(R.id.btnStart)
        // Finished rows clear their click listeners because views are reused. A row first bound as
        // unfinished would otherwise keep responding to taps on its name and arrow.
        if (!item.isOk) {
            helper.addOnClickListener(R.id.tvName)
                    .addOnClickListener(R.id.iconArrow)
        } else {
            helper.getView<View>(R.id.tvName).setOnClickListener(null)
            helper.getView<View>(R.id.iconArrow).setOnClickListener(null)
        }
    }

}
