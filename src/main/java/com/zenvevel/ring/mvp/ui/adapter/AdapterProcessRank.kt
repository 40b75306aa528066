/*
 * Binds process-ranking cards. Each entity shows cumulative, average, shortest and longest cycle
 * durations, total length and average speed. The podium styling matches the length ranking:
 * special backgrounds and medal icons for the first three positions, then a white background,
 * divider and numeric rank. The shortest-cycle and longest-cycle labels are underlined and
 * registered as child clicks, so the owning screen can react when they are tapped.
 */
package com.zenvevel.ring.mvp.ui.adapter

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
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R

class AdapterProcessRank : BaseAdapter<Entity.RankProcessE>(R.layout.ring_item_process_rank) {

    override fun convert(helper: BaseViewHolder, item: Entity.RankProcessE) {
        // Rows past position 2 are reset to white, so a reused holder drops any podium background.
        when (helper.layoutPosition) {
            0 -> {
                helper.setBackgroundRes(R.id.itemContentView, R.drawable.ring_bg_1)
            }
            1 -> {
                helper.setBackgroundRes(R.id.itemContentView, R.drawable.ring_bg_2)
            }
            2 -> {
                helper.setBackgroundRes(R.id.itemContentView, R.drawable.ring_bg_3)
            }
            else -> {
                helper.setBackgroundColor(R.id.itemContentView, Color.WHITE)
            }
        }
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
        }
        // The underline flag is OR-ed into the existing paint flags, which keeps the paint's other
        // flags intact.
        helper.getView<TextView>(R.id.tvYsxhZd).paint.run { flags = flags or Paint.UNDERLINE_TEXT_FLAG }
        helper.getView<TextView>(R.id.tvYsxhZc).paint.run { flags = flags or Paint.UNDERLINE_TEXT_FLAG }
        // The rank text shows only from position 3, since setGone switches between VISIBLE and
        // GONE, and the icon shows only for positions 0 to 2. The rank is one-based and padded
        // below ten: position 2 yields "03." and position 11 yields "12.".
        helper.setVisible(R.id.line, helper.layoutPosition >= 3)
            .setGone(R.id.tvRank, helper.layoutPosition > 2)
            .setVisible(R.id.icon, helper.layoutPosition < 3)
            .setText(R.id.tvName, item.sub_unit_name.defaultValue("— —"))
            .setText(R.id.tvRank, if (helper.layoutPosition < 9) "0${helper.layoutPosition + 1}." else "${helper.layoutPosition + 1}.")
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
