/*
 * Fills one table row per Entity.RankTimeE: the date, the rock grade joined with the lining type,
 * the length, the total cycle time and eight process cells. Each process cell takes a Pair from
 * getProcessStr. Its text is shown, and its flag picks a marked or plain style in setProcess. Rows
 * alternate white and #FBFBFD by position.
 */
package com.zenvevel.ring.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.getReal
import com.zenvevel.common.util.subString
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R

class AdapterDuration2 : BaseAdapter<Entity.RankTimeE>(R.layout.ring_item_duration_2) {
    override fun convert(helper: BaseViewHolder, item: Entity.RankTimeE) {
        val color = if (helper.layoutPosition % 2 == 0) "#FFFFFF" else "#FBFBFD"
        val parseColor = Color.parseColor(color)
        // A missing date or length shows "— —". The date is passed end = 10, and the grade and
        // lining type are joined with "、".
        helper.setBackgroundColor(R.id.layoutView, parseColor)
                .setText(R.id.tvDate, item.cycle_time.subString(default = "— —", end = 10))
                .setText(R.id.tvWy, StringUtil.stringJoin("、", item.cycle_rock_grade, item.cycle_lining_type))
                .setText(R.id.tvLen, item.cycle_length.getReal("— —"))
                .setText(R.id.tvProcess9, TimeUtil.getDuration(item.cycle_seconds))

        // Cells 1 to 8 map in order to getProcessStr(1) through getProcessStr(8); tvProcess9 holds
        // the cycle total instead.
        item.getProcessStr(1).let { setProcess(helper.getView(R.id.tvProcess1), it) }
        item.getProcessStr(2).let { setProcess(helper.getView(R.id.tvProcess2), it) }
        item.getProcessStr(3).let { setProcess(helper.getView(R.id.tvProcess3), it) }
        item.getProcessStr(4).let { setProcess(helper.getView(R.id.tvProcess4), it) }
        item.getProcessStr(5).let { setProcess(helper.getView(R.id.tvProcess5), it) }
        item.getProcessStr(6).let { setProcess(helper.getView(R.id.tvProcess6), it) }
        item.getProcessStr(7).let { setProcess(helper.getView(R.id.tvProcess7), it) }
        item.getProcessStr(8).let { setProcess(helper.getView(R.id.tvProcess8), it) }

    }

    /**
     * A true flag gives white text on the red mark color; false gives main text on white. Both
     * colors are set in each branch, so a reused view never keeps the red from another row.
     */
    private fun setProcess(tv: TextView, d: Pair<String, Boolean>) {
        tv.text = d.first
        if (d.second) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_tv_mark_red))
        } else {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_tv_main))
            tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        }
    }
}
