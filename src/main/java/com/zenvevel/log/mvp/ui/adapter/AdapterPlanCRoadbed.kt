/*
 * Shows one roadbed plan detail row: the type label with a colon appended, and m_p_d_length passed
 * through getReal with a cubic-metre unit appended.
 */
package com.zenvevel.log.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.getReal
import com.zenvevel.log.Entity
import com.zenvevel.log.R

class AdapterPlanCRoadbed(data: List<Entity.PlanRoadbedItemE>? = null) : BaseAdapter<Entity.PlanRoadbedItemE>(R.layout.log_item_plan_c_roadbed, data) {
    override fun convert(helper: BaseViewHolder, item: Entity.PlanRoadbedItemE) {
        helper.setText(R.id.tvType, item.getTypeString().addSuffix("："))
            .setText(R.id.tvValue, item.m_p_d_length.getReal().addSuffix("m³"))
    }
}
