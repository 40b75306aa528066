/*
 * Binds each Entity.PlanE to a pm_item_plan_process2 row with schedule type, submit time and
 * ¥-prefixed plan and finished values.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addPrefix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterPlanProcess2 : BaseAdapter<Entity.PlanE>(R.layout.pm_item_plan_process2) {

    override fun convert(helper: BaseViewHolder, item: Entity.PlanE) {
        // The sub time goes through subString with the "- -" placeholder and a length of 10.
        helper.setText(R.id.tvTitle, item.plan_schedule_type_string.defaultValue("- -"))
            .setText(
                R.id.tvTime,
                item.plan_schedule_sub_time.subString("- -", 10)
            )
            .setText(R.id.tvPlan, item.plan_schedule_plan_value.toString().addPrefix("¥"))
            .setText(R.id.tvReal, item.plan_schedule_finish_value.toString().addPrefix("¥"))
    }
}
