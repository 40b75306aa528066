/*
 * Lists loop ranks with one row per item. The index cell shows the cycle number between the "第"
 * and "循环" affixes, is underlined, and alternates its background by row position.
 */
package com.zenvevel.processconnection.mvp.ui.adapter

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R

class AdapterDuration1 : BaseAdapter<Entity.RankTimeE>(R.layout.connect_item_duration_1) {
    override fun convert(helper: BaseViewHolder, item: Entity.RankTimeE) {
        // Row 0 gets #FFFFFF, row 1 #FBFBFD, and so on alternating by parity.
        val color = Color.parseColor(if (helper.layoutPosition % 2 == 0) "#FFFFFF" else "#FBFBFD")
        // This assignment adds the underline while keeping the other paint flags.
        helper.getView<TextView>(R.id.tvIndex).paint.apply { flags = flags or Paint.UNDERLINE_TEXT_FLAG }
        helper.setBackgroundColor(R.id.tvIndex, color)
            .setText(
                R.id.tvIndex, item.cycle_seq.toString().addPrefixAndSuffix(
                    "第", "循环"
                )
            )
    }
}
