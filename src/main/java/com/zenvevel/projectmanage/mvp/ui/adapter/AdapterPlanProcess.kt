/*
 * Binds each Entity.PlanE to a pm_item_plan_process row with organ and three ¥-prefixed money
 * values.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addPrefix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterPlanProcess : BaseAdapter<Entity.PlanE>(R.layout.pm_item_plan_process) {

    override fun convert(helper: BaseViewHolder, item: Entity.PlanE) {
        // project_total_value is prefixed directly. The plan and finish values are converted with
        // toString first, and then all three get the ¥ prefix.
        helper.setText(R.id.tvTitle, item.organ.defaultValue("- -"))
            .setText(R.id.tvTotal, item.project_total_value.addPrefix("¥"))
            .setText(R.id.tvPlan, item.plan_schedule_plan_value.toString().addPrefix("¥"))
            .setText(R.id.tvKl, item.plan_schedule_finish_value.toString().addPrefix("¥"))
    }
}
