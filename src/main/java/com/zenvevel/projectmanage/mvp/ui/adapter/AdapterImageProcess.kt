/*
 * Binds each Entity.PartType to a pm_item_image_process row, showing planned and finished counts
 * and feeding a CircleProgress1.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.CircleProgress1
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterImageProcess : BaseAdapter<Entity.PartType>(R.layout.pm_item_image_process) {

    override fun convert(helper: BaseViewHolder, item: Entity.PartType) {
        val circularProgress = helper.getView<CircleProgress1>(R.id.progressBar)
        // The plan and finished counts are shown as plain numbers through toString.
        helper.setText(R.id.tvPlan, item.plan.toString())
            .setText(R.id.tvReal, item.finished.toString())
        circularProgress.setHint(item.part_type_string.defaultValue("- -"))
        // The first two arguments are the plan share and the finished share of their sum. The
        // third is the percent as text.
        circularProgress.setValue(
            item.plan / (item.plan + item.finished),
            item.finished / (item.plan + item.finished),
            item.percent.toString()
        )
    }
}
