/*
 * Binds a progress ranking row with a circular gauge of built versus planned length, both lengths
 * as text, and a medal icon for ranks one to three.
 */
package com.zenvevel.km.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.common.widget.CircleProgress
import com.zenvevel.km.R
import com.zenvevel.km.mvp.ProgressRankE

class AdapterRank : BaseAdapter<ProgressRankE>(R.layout.km_item_rank) {
    override fun convert(helper: BaseViewHolder, item: ProgressRankE) {
        // The decimalDivide ratio (scale argument 4) is multiplied by 100, so 30 built of 120
        // planned gives 0.25 and a gauge value of 25.
        helper.getView<CircleProgress>(R.id.item_progress_circle)
            .setValue(NumberUtil.decimalDivide(item.build_length, item.plan_length, 4).toFloat() * 100)
        // Ranks above 3 use resource 0, which leaves the icon view without an image.
        val icon = when (item.rank) {
            1 -> R.mipmap.icon_billbord_top1
            2 -> R.mipmap.icon_billbord_top2
            3 -> R.mipmap.icon_billbord_top3
            else -> 0
        }
        helper.setText(R.id.tvSubUnitName, item.unit_proj_name.defaultValue(""))
            .setText(R.id.tvPlan, item.plan_length.getReal(scale = 2))
            .setText(R.id.tvReal, item.build_length.getReal(scale = 2))
            .setImageResource(R.id.icon, icon)
    }
}
