/*
 * Shows a read-only tunnel progress row: part, pile range, daily and total length in metres, rock
 * and lining, and concrete amounts in m³. The concrete block is shown or hidden by showTp.
 */
package com.zenvevel.log.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.log.Entity
import com.zenvevel.log.R

class AdapterProgressCTunnel(data: List<Entity.ProgressTunnelItemE>? = null)
    : BaseAdapter<Entity.ProgressTunnelItemE>(R.layout.log_item_progress_c_tunnel, data) {

    override fun convert(helper: BaseViewHolder, item: Entity.ProgressTunnelItemE) {
        helper.setText(R.id.tvPart, item.build_type_string.defaultValue("— —"))
            .setText(R.id.tvZH, item.d_r_d_prefix + item.d_r_d_start_string + "--" + item.d_r_d_prefix + item.d_r_d_end_string)
            .setText(R.id.tvRjc, item.d_r_d_length.getReal().addSuffix("m"))
            .setText(R.id.tvLjjc, item.total_length.getReal().addSuffix("m"))
            .setText(R.id.tvWydj, item.d_r_d_rock)
            .setText(R.id.tvCqlx, item.d_r_d_lining)
            .setText(R.id.tvTpsjl, item.d_r_d_concrete_plan.getReal().addSuffix("m³"))
            .setText(R.id.tvTpsj, item.d_r_d_concrete_real.getReal().addSuffix("m³"))
            .setGone(R.id.layoutTp, item.showTp())
    }
}
