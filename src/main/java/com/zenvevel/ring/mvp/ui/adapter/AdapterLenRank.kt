/*
 * Binds length-ranking rows, one card per entity, with styling chosen by adapter position:
 * positions 0 to 2 get their own background and medal icon, and later rows get a white background,
 * a divider and a numeric rank. Each row also fills labels for organ, sub-unit name, duration,
 * cycle count, length and speed. It hosts a nested list that the inner AdapterC builds from the
 * entity's rock_list.
 */
package com.zenvevel.ring.mvp.ui.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R

class AdapterLenRank : BaseAdapter<Entity.RankLenE>(R.layout.ring_item_len_rank) {

    override fun convert(helper: BaseViewHolder, item: Entity.RankLenE) {
        // Positions 0, 1 and 2 each get a distinct background drawable. Every other row is reset
        // to white, because RecyclerView reuses holders and a reused holder would otherwise keep a
        // podium background.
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
        // There is no else branch, because from position 3 onward the icon is hidden below and its
        // old image is never seen.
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
        // In this library setVisible switches between VISIBLE and INVISIBLE, while setGone
        // switches between VISIBLE and GONE. So the rank text shows only from position 3, and the
        // icon only for positions 0 to 2. The rank is one-based and zero-padded below ten:
        // position 0 gives "01.", 8 gives "09." and 9 gives "10.".
        helper.setVisible(R.id.line, helper.layoutPosition > 2)
            .setGone(R.id.tvRank, helper.layoutPosition >= 3)
            .setVisible(R.id.icon, helper.layoutPosition < 3)
            .setText(R.id.tvRank, if (helper.layoutPosition < 9) "0${helper.layoutPosition + 1}." else "${helper.layoutPosition + 1}.")
            .setText(R.id.tvTitle, item.organ.defaultValue())
            .setText(R.id.tvName, item.sub_unit_name.defaultValue())
            .setText(R.id.tvLjys, TimeUtil.getDuration(item.cycle_seconds))
            .setText(R.id.tvXhsl, "${item.cycle_counts}")
            .setText(R.id.tvLjjc, item.cycle_length.getReal().addSuffix("m"))
            .setText(R.id.tvJcsl, item.cycle_speed.getReal("", 1).addSuffix("m/h"))
        // A new AdapterC is attached on every bind, so the nested list always shows the rock_list
        // of the item being bound.
        val rvC: RecyclerView = helper.getView(R.id.levelList)
        rvC.adapter = AdapterC(item.rock_list)
    }

    /**
     * Inner adapter for one row's rock list. Each rock item shows its speed in m/h and its length
     * in m, each next to a label built from cycle_rock_grade.
     */
    inner class AdapterC : BaseAdapter<Entity.RockItemE> {
        constructor(list: List<Entity.RockItemE>? = null) : super(R.layout.ring_item_len_rank_rock, list)

        override fun convert(helper: BaseViewHolder, item: Entity.RockItemE) {
            helper.setText(R.id.tvJcslRcok, item.cycle_speed.getReal("", 1).addSuffix("m/h"))
                .setText(R.id.tvJc, item.cycle_length.addSuffix("m"))
                .setText(R.id.tvJcType, item.cycle_rock_grade.addSuffix("级进尺："))
                .setText(R.id.tvJcslType, item.cycle_rock_grade.addSuffix("级进尺速率："))
        }

    }

}
