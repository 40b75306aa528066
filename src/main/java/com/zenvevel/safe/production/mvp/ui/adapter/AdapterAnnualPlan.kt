/*
 * Binds each SafePlanE into a safe_item_annual_plan row, writing its organ, plan name and
 * submission time into three text views.
 */
package com.zenvevel.safe.production.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.R
import com.zenvevel.safe.production.SafePlanE

class AdapterAnnualPlan : BaseAdapter<SafePlanE>(R.layout.safe_item_annual_plan) {

    override fun convert(helper: BaseViewHolder, item: SafePlanE) {
        // The date goes through defaultValue before TimeUtil.changeTimeFormat, so the formatter
        // receives the defaulted value rather than the raw field.
        helper.setText(R.id.tvProject, defaultValue(item.organ))
            .setText(R.id.tvName, defaultValue(item.annual_plan_name))
            .setText(R.id.tvDate, TimeUtil.changeTimeFormat(defaultValue(item.annual_plan_sub_time)))
    }
}
