/*
 * Shows one cycle-number cell per Entity.RankTimeE, striping the rows and underlining the text.
 */
package com.zenvevel.ring.mvp.ui.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R

class AdapterDuration1 : BaseAdapter<Entity.RankTimeE>(R.layout.ring_item_duration_1) {
    override fun convert(helper: BaseViewHolder, item: Entity.RankTimeE) {
        // Even positions get white and odd ones #FBFBFD, so row 0 is white and row 1 is tinted.
        val color = if (helper.layoutPosition % 2 == 0) "#FFFFFF" else "#FBFBFD"
        val parseColor = Color.parseColor(color)

        // The cycle_seq goes through addPrefixAndSuffix with 第 and 循环 before display. The OR below
        // leaves the underline flag set just once, even when a holder is bound again.
        helper.setBackgroundColor(R.id.tvIndex, parseColor)
                .setText(R.id.tvIndex, item.cycle_seq.toString().addPrefixAndSuffix("第", "循环"))
        // The underline is added to the text's other paint flags.
        helper.getView<View>(R.id.tvIndex).let { it as TextView }.paint.apply { flags = flags or Paint.UNDERLINE_TEXT_FLAG }
    }
}
