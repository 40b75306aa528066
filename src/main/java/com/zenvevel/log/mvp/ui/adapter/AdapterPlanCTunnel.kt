/*
 * Shows one tunnel plan detail row with three fields: the build part, the length in metres, and a
 * stake range built from the prefix, start and end strings.
 */
package com.zenvevel.log.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.log.Entity
import com.zenvevel.log.R

class AdapterPlanCTunnel(data: List<Entity.PlanTunnelItemE>?) : BaseAdapter<Entity.PlanTunnelItemE>(R.layout.log_item_plan_c_tunnel, data) {
    override fun convert(helper: BaseViewHolder, item: Entity.PlanTunnelItemE) {
        // The range reads prefix+start--prefix+end, so the prefix appears on both ends. The part
        // text is passed to defaultValue with the dashed fallback given here.
        helper.setText(R.id.tvPart, item.build_type_string.defaultValue("\u2014                                                \u2014"))
            .setText(R.id.tvLen, item.m_p_d_length.getReal().addSuffix("m"))
            .setText(R.id.tvZH, item.m_p_d_prefix + item.m_p_d_start_string + "--" + item.m_p_d_prefix + item.m_p_d_end_string)
    }
}
