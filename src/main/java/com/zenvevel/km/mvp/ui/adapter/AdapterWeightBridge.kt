/*
 * Binds each WeighbridgeDataSummaryE into km_item_weight_bridge as a material name title plus
 * three labelled lines for spec, organ area and net amount.
 */
package com.zenvevel.km.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.km.R
import com.zenvevel.km.mvp.WeighbridgeDataSummaryE

class AdapterWeightBridge : BaseAdapter<WeighbridgeDataSummaryE>(R.layout.km_item_weight_bridge) {
    override fun convert(helper: BaseViewHolder, item: WeighbridgeDataSummaryE) {
        // The title uses defaultValue with the dash string, and the other lines use an empty
        // string, so each label prefix is always written even when its value is blank.
        helper.setText(R.id.tvTitle, item.material_name.defaultValue("— —"))
                .setText(R.id.tvType, "材料型号：${item.material_spec.defaultValue("")}")
                .setText(R.id.tProject, "工程项目：${item.organ_area.defaultValue("")}")
                .setText(R.id.tvNumber, "累计数量：${item.net.defaultValue("")}")
    }
}
