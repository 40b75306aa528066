/*
 * Shows a length ranking in which each Entity.RankLenE row gets styling from its position, plus
 * the unit, totals and speeds, and a nested list of per-rock-grade figures. The top three
 * positions get their own background drawable and medal icon, and their rank text is gone. From
 * position 3 on, the row is white and shows a divider and a padded rank number. Every bind builds
 * a new inner AdapterC over a copy of rock_list and attaches it to the row's levelList
 * RecyclerView.
 */
package com.zenvevel.processconnection.mvp.ui.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R

class AdapterLenRank : BaseAdapter<Entity.RankLenE>(R.layout.connect_item_len_rank) {

    override fun convert(helper: BaseViewHolder, item: Entity.RankLenE) {
        when (helper.layoutPosition) {
            0 -> helper.setBackgroundRes(R.id.itemContentView, R.drawable.connect_bg_1)
            1 -> helper.setBackgroundRes(R.id.itemContentView, R.drawable.connect_bg_2)
            2 -> helper.setBackgroundRes(R.id.itemContentView, R.drawable.connect_bg_3)
            else -> helper.setBackgroundColor(R.id.itemContentView, Color.WHITE)
        }
        // There is no else branch because the icon is hidden by setVisible below for positions 3
        // and up, so a stale medal on a recycled view is never seen.
        when (helper.layoutPosition) {
            0 -> helper.setImageResource(R.id.icon, R.mipmap.icon_procedure_thefirst)
            1 -> helper.setImageResource(R.id.icon, R.mipmap.icon_procedure_second)
            2 -> helper.setImageResource(R.id.icon, R.mipmap.icon_procedure_third)
        }

        // The rank number is padded to two digits: position 0 gives "01.", position 8 gives "09.",
        // and position 9 gives "10.". tvRank is still filled for the top three, but it is gone
        // there.
        helper.setVisible(R.id.line, helper.layoutPosition > 2)
                .setGone(R.id.tvRank, helper.layoutPosition >= 3)
                .setVisible(R.id.icon, helper.layoutPosition < 3)
                .setText(R.id.tvRank, if (helper.layoutPosition < 9) "0${helper.layoutPosition + 1}." else "${helper.layoutPosition + 1}.")
                .setText(R.id.tvTitle, item.organ.defaultValue())
                .setText(R.id.tvName, item.sub_unit_name.defaultValue())
                .setText(R.id.tvLjys, TimeUtil.getDuration(item.cycle_seconds))
                .setText(R.id.tvXhsl, item.cycle_counts.toString())
                .setText(R.id.tvLjjc, item.cycle_length.getReal().addSuffix("m"))
                .setText(R.id.tvJcsl, item.cycle_speed.getReal("", 1).addSuffix("m/h"))

        // The nested adapter is rebuilt on each bind so it matches the current item on a recycled
        // row. toMutableList makes a new list, so the nested adapter never changes item.rock_list
        // itself.
        val adapterC = AdapterC(item.rock_list.toMutableList())
        (helper.getView(R.id.levelList) as RecyclerView).adapter = adapterC
    }


    /**
     * Binds one rock-grade entry of a ranking row: its length and speed, with the grade text
     * placed before both label suffixes.
     */
    inner class AdapterC(data: MutableList<Entity.RockItemE>? = null) : BaseAdapter<Entity.RockItemE>(R.layout.connect_item_len_rank_rock, data) {

        override fun convert(helper: BaseViewHolder, item: Entity.RockItemE) {
            helper.setText(R.id.tvJcslRcok, item.cycle_speed.getReal("", 1).addSuffix("m/h"))
                    .setText(R.id.tvJc, item.cycle_length.addSuffix("m"))
                    .setText(R.id.tvJcType, item.cycle_rock_grade.addSuffix("级进尺："))
                    .setText(R.id.tvJcslType, item.cycle_rock_grade.addSuffix("级进尺速率："))
        }
    }
}
