/*
 * Binds one row of a process ranking list. The first three rows each get their own background
 * drawable and icon; later rows get a white background, a zero-padded rank number and a divider
 * line. Every row shows the sub-unit name, the organ, the average, total, shortest and longest
 * cycle durations, the cycle length and the average speed. It also shows two underlined labels for
 * the shortest and longest cycles, and these two labels are the only views registered for child
 * clicks.
 */
package com.zenvevel.processconnection.mvp.ui.adapter

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R

class AdapterProcessRank : BaseAdapter<Entity.RankProcessE>(R.layout.connect_item_process_rank) {

    override fun convert(helper: BaseViewHolder, item: Entity.RankProcessE) {
        // Rows past index 2 must set a white background explicitly, because a recycled view may
        // still carry one of the top-three drawables from an earlier binding.
        when (helper.layoutPosition) {
            0 -> {
                helper.setBackgroundRes(R.id.itemContentView, R.drawable.connect_bg_1)
            }
            1 -> {
                helper.setBackgroundRes(R.id.itemContentView, R.drawable.connect_bg_2)
            }
            2 -> {
                helper.setBackgroundRes(R.id.itemContentView, R.drawable.connect_bg_3)
            }
            else -> {
                helper.setBackgroundColor(R.id.itemContentView, Color.WHITE)
            }
        }

        // Later rows set no image. The icon is hidden further down, so a stale image left on a
        // recycled top row never shows.
        when (helper.layoutPosition) {
            0 -> {
                helper.setImageResource(R.id.icon, R.mipmap.icon_procedure_thefirst)
            }
            1 -> {
                helper.setImageResource(R.id.icon, R.mipmap.icon_procedure_second)
            }
            2 -> {
                helper.setImageResource(R.id.icon, R.mipmap.icon_procedure_third)
            }
            else -> {

            }
        }


        (helper.getView(R.id.tvYsxhZd) as TextView).paint.apply { flags = flags or Paint.UNDERLINE_TEXT_FLAG }
        (helper.getView(R.id.tvYsxhZc) as TextView).paint.apply { flags = flags or Paint.UNDERLINE_TEXT_FLAG }

        // In this library, setVisible switches between VISIBLE and INVISIBLE, while setGone
        // switches between VISIBLE and GONE. So the icon keeps its space on later rows, and the
        // rank text appears only from index 3 on. The rank pads below ten: index 4 gives "05." and
        // index 9 gives "10.".
        helper.setVisible(R.id.line, helper.layoutPosition > 2)
            .setGone(R.id.tvRank, helper.layoutPosition >= 3)
            .setVisible(R.id.icon, helper.layoutPosition < 3)
            .setText(R.id.tvName, item.sub_unit_name.defaultValue("— —"))
            .setText(R.id.tvRank, "${if (helper.layoutPosition < 9) 0 else ""}${helper.layoutPosition + 1}.")
            .setText(R.id.tvPjys, TimeUtil.getDuration(item.cycle_avg_seconds.toLong()))
            .setText(R.id.tvLjys, TimeUtil.getDuration(item.cycle_seconds))
            .setText(R.id.tvTitle, item.organ.defaultValue())
            .setText(R.id.tvZdys, TimeUtil.getDuration(item.cycle_seconds_min))
            .setText(R.id.tvZcys, TimeUtil.getDuration(item.cycle_seconds_max))
            .setText(R.id.tvLjjc, item.cycle_length.getReal().addSuffix("m"))
            .setText(R.id.tvJcsl, item.cycle_avg_speed.getReal("", 1).addSuffix("m/h"))
            .setText(R.id.tvYsxhZd, item.minStr.addPrefixAndSuffix("第", "循环"))
            .setText(R.id.tvYsxhZc, item.maxStr.addPrefixAndSuffix("第", "循环"))
            .addOnClickListener(R.id.tvYsxhZd, R.id.tvYsxhZc)

    }
}
