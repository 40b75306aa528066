/*
 * Binds each build entry inside a ranking row, showing planned, actual, excess percent and excess
 * amount. The type passed down by the outer adapter decides whether the title and divider show and
 * what colour the title takes. Each amount is rounded to two decimals, passed through getReal, and
 * given a unit by getValue.
 */
package com.zenvevel.ring.mvp.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.getReal
import com.zenvevel.ring.R
import com.zenvevel.ring.entity.BuildList

import java.math.RoundingMode

class AdapterSprayRankInner : BaseAdapter<BuildList>(R.layout.ring_item_spray_rank_inner) {
    /**
     * Stays 0 unless setInnerType is called, and 0 matches no branch in convert, so no view is
     * set.
     */
    private var type = 0

    fun setInnerType(type: Int) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder, item: BuildList) {
        // Type 1 shows the title without a divider, 21 shows a blue title with a divider, and 2,
        // 31 and 3 hide both; any other value sets no view.
        when (type) {
            1 -> helper.setGone(R.id.tvTitle, true)
                .setGone(R.id.lineCut, false)
                .setText(R.id.tvTitle, item.build_type_string)
                .setText(R.id.tvDesign, getValue(item.plan_num.setScale(2, RoundingMode.HALF_UP).getReal(),"m\u00B3"))
                .setText(R.id.tvFact, getValue(item.real_num.setScale(2, RoundingMode.HALF_UP).getReal(),"m\u00B3"))
                .setText(R.id.tvPercent, getValue(item.more_percent.setScale(2, RoundingMode.HALF_UP).getReal(),"%"))
                .setText(R.id.tvAmount, getValue(item.more_num.setScale(2, RoundingMode.HALF_UP).getReal(),"m\u00B3"))
            21 -> helper.setGone(R.id.tvTitle, true)
                .setGone(R.id.lineCut, true)
                .setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.color_blue))
                .setText(R.id.tvTitle, item.build_type_string)
                .setText(R.id.tvDesign, getValue(item.plan_num.setScale(2, RoundingMode.HALF_UP).getReal(),"m\u00B3"))
                .setText(R.id.tvFact, getValue(item.real_num.setScale(2, RoundingMode.HALF_UP).getReal(),"m\u00B3"))
                .setText(R.id.tvPercent, getValue(item.more_percent.setScale(2, RoundingMode.HALF_UP).getReal(),"%"))
                .setText(R.id.tvAmount, getValue(item.more_num.setScale(2, RoundingMode.HALF_UP).getReal(),"m\u00B3"))
            2, 31 -> helper.setGone(R.id.tvTitle, false)
                .setGone(R.id.lineCut, false)
                .setText(R.id.tvDesign, getValue(item.plan_num.setScale(2, RoundingMode.HALF_UP).getReal(),"m\u00B3"))
                .setText(R.id.tvFact, getValue(item.real_num.setScale(2, RoundingMode.HALF_UP).getReal(),"m\u00B3"))
                .setText(R.id.tvPercent, getValue(item.more_percent.setScale(2, RoundingMode.HALF_UP).getReal(),"%"))
                .setText(R.id.tvAmount, getValue(item.more_num.setScale(2, RoundingMode.HALF_UP).getReal(),"m\u00B3"))
            3 ->  helper.setGone(R.id.tvTitle, false)
                .setGone(R.id.lineCut, false)
                .setText(R.id.tvDesign, getValue(item.plan_num.setScale(2, RoundingMode.HALF_UP).getReal(),"m\u00B3"))
                .setText(R.id.tvFact, getValue(item.real_num.setScale(2, RoundingMode.HALF_UP).getReal(),"m\u00B3"))
                .setText(R.id.tvPercent, getValue(item.more_percent.setScale(2, RoundingMode.HALF_UP).getReal(),"%"))
                .setText(R.id.tvAmount, getValue(item.more_num.setScale(2, RoundingMode.HALF_UP).getReal(),"m\u00B3"))
        }
    }

    /**
     * A blank value comes back unchanged, so a unit never shows on its own; any other value goes
     * to addSuffix with the unit, for example "1.24" with "%".
     */
    fun getValue(value: String, fix: String): String {
        return if (value.isBlank()) {
            value
        } else {
            value.addSuffix(fix)
        }
    }
}
