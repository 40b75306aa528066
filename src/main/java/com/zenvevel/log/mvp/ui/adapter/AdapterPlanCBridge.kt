/*
 * Shows bridge plan parts read-only: each row gets the part name, the total count with a unit
 * suffix that PileUtils chooses from the build type, and the part's code string.
 */
package com.zenvevel.log.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.PileUtils
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.log.Entity
import com.zenvevel.log.R

class AdapterPlanCBridge(data: MutableList<Entity.PlanBridgePartE>?) :
    BaseAdapter<Entity.PlanBridgePartE>(R.layout.log_item_plan_c_bridge, data) {

    override fun convert(helper: BaseViewHolder, item: Entity.PlanBridgePartE) {

        helper.setText(R.id.tvPart, item.m_p_d_build_type_string.defaultValue(""))
            .setText(
                R.id.tvNum, item.total_num.toString().addSuffix(
                    PileUtils.getBridgePartNameUnit(item.m_p_d_build_type)
                )
            )
            .setText(R.id.tvCode, item.getCodeStr())
    }
}
