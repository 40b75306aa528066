/*
 * Shows one monthly bridge plan card. It nests a child list of the card's detail entries, fills
 * the name, remark and person fields through defaultValue fallbacks, and registers delete and edit
 * as child clicks.
 */
package com.zenvevel.log.mvp.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.log.Entity
import com.zenvevel.log.R

class AdapterPlanPBridge : BaseAdapter<Entity.PlanBridgeE>(R.layout.log_item_plan_p) {
    override fun convert(helper: BaseViewHolder, item: Entity.PlanBridgeE) {
        // toMutableList gives the child adapter its own new list, and a null detail_list stays
        // null.
        helper.getView<RecyclerView>(R.id.childListView).adapter = AdapterPlanCBridge(item.detail_list?.toMutableList())
        helper.setText(R.id.tvName, item.sub_unit_name.defaultValue("— —"))
            .setText(R.id.tvRemark, item.month_plan_remark.defaultValue("暂无"))
            .setText(R.id.tvPersonName, item.sub_account_name.defaultValue("— —"))
            .addOnClickListener(R.id.btnDelete, R.id.btnEdit)
    }
}
