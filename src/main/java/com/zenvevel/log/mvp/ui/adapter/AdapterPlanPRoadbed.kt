/*
 * Shows one monthly roadbed plan card in the shared plan layout, with its detail entries in a
 * nested AdapterPlanCRoadbed list.
 */
package com.zenvevel.log.mvp.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.log.Entity
import com.zenvevel.log.R

class AdapterPlanPRoadbed : BaseAdapter<Entity.PlanRoadbedE>(R.layout.log_item_plan_p) {
    override fun convert(helper: BaseViewHolder, item: Entity.PlanRoadbedE) {
        // Each bind assigns a new child adapter, so a reused row does not keep the previous card's
        // details.
        helper.getView<RecyclerView>(R.id.childListView).adapter = AdapterPlanCRoadbed(item.detail_list)
        // Delete and edit taps reach the owner's item-child click listener.
        helper.setText(R.id.tvName, item.unit_project.defaultValue("— —"))
            .setText(R.id.tvRemark, item.month_plan_remark.defaultValue("暂无"))
            .setText(R.id.tvPersonName, item.account_name.defaultValue("— —"))
            .addOnClickListener(R.id.btnDelete, R.id.btnEdit)
    }
}
