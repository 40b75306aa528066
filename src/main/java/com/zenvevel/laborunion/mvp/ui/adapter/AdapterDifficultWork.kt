/*
 * Binds each Entity.HardE into a labor_item_list row, each value through defaultValue:
 * hard_worker_name goes to tvName, revise_info_sub_time to tvTime and revise_info_title to
 * tvStatus.
 */
package com.zenvevel.laborunion.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R

class AdapterDifficultWork : BaseAdapter<Entity.HardE>(R.layout.labor_item_list) {
    /**
     * There are no type or privacy settings here, so this adapter never hides tvStatus or sets
     * tvNumber.
     */
    override fun convert(helper: BaseViewHolder, item: Entity.HardE) {
        helper.setText(R.id.tvName, item.hard_worker_name.defaultValue())
            .setText(R.id.tvTime, item.revise_info_sub_time.defaultValue())
            .setText(R.id.tvStatus, item.revise_info_title.defaultValue())
    }
}
