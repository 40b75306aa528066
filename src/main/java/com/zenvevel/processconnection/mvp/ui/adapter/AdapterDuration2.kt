/*
 * Binds one Entity.RankTimeE per row: convert fills in the date, the rock grade and lining type
 * joined into one text, the length and the total cycle duration. It then passes eight process
 * cells to setProcess. Each cell's value is a (text, flag) pair from getProcessStr(1..8).
 * setProcess shows the text and picks white-on-red or normal colouring from the flag.
 */
package com.zenvevel.processconnection.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.getReal
import com.zenvevel.common.util.subString
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R

class AdapterDuration2 : BaseAdapter<Entity.RankTimeE>(R.layout.connect_item_duration_2) {

    override fun convert(helper: BaseViewHolder, item: Entity.RankTimeE) {
        // Rows are striped by layout position: even positions (0, 2, 4…) get white and odd
        // positions get #FBFBFD.
        val backColor = if (helper.layoutPosition % 2 == 0) "#FFFFFF" else "#FBFBFD"
        helper.setBackgroundColor(R.id.layoutView, Color.parseColor(backColor))
                .setText(R.id.tvDate, item.cycle_time.subString("— —", 10))
                .setText(R.id.tvWy, StringUtil.stringJoin("、", item.cycle_rock_grade, item.cycle_lining_type))
                .setText(R.id.tvLen, item.cycle_length.getReal("— —"))
                .setText(R.id.tvProcess9, TimeUtil.getDuration(item.cycle_seconds))
        // Cells tvProcess1 to tvProcess8 map one-to-one to getProcessStr indexes 1 to 8, while
        // tvProcess9 holds the total cycle time set above.
        setProcess(helper.getView<TextView>(R.id.tvProcess1), item.getProcessStr(1))
        setProcess(helper.getView<TextView>(R.id.tvProcess2), item.getProcessStr(2))
        setProcess(helper.getView<TextView>(R.id.tvProcess3), item.getProcessStr(3))
        setProcess(helper.getView<TextView>(R.id.tvProcess4), item.getProcessStr(4))
        setProcess(helper.getView<TextView>(R.id.tvProcess5), item.getProcessStr(5))
        setProcess(helper.getView<TextView>(R.id.tvProcess6), item.getProcessStr(6))
        setProcess(helper.getView<TextView>(R.id.tvProcess7), item.getProcessStr(7))
        setProcess(helper.getView<TextView>(R.id.tvProcess8), item.getProcessStr(8))
    }

    private fun setProcess(tv: TextView, d: Pair<String, Boolean>) {
        tv.text = d.first
        // Each branch sets both the text colour and the background, because a recycled cell that
        // was marked before would otherwise stay red.
        if (d.second) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_tv_mark_red))
        } else {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_tv_main))
            tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        }
    }
}
