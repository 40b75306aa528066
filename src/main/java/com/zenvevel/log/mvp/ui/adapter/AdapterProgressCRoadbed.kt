/*
 * Shows each roadbed progress entry as a type label followed by a full-width colon, with its
 * length value formatted by getReal and suffixed "m³".
 */
package com.zenvevel.log.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.getReal
import com.zenvevel.log.Entity
import com.zenvevel.log.R

class AdapterProgressCRoadbed(data: List<Entity.ProgressRoadbedItemE>? = null)
    : BaseAdapter<Entity.ProgressRoadbedItemE>(R.layout.log_item_plan_c_roadbed, data) {

    override fun convert(helper: BaseViewHolder, item: Entity.ProgressRoadbedItemE) {
        helper.setText(R.id.tvType, item.typeString.addSuffix("："))
            .setText(R.id.tvValue, item.d_r_d_length.getReal().addSuffix("m³"))
    }
}
