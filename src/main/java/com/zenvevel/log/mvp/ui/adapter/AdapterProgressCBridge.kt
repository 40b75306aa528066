/*
 * Shows one card per bridge progress item, with its part and date. A nested list inside each card
 * holds the item's number entries through AdapterProgressCBridgeC.
 */
package com.zenvevel.log.mvp.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.log.Entity
import com.zenvevel.log.R

class AdapterProgressCBridge(data: List<Entity.ProgressBridgeItemE>? = null)
    : BaseAdapter<Entity.ProgressBridgeItemE>(R.layout.log_item_progress_c_bridge, data) {

    override fun convert(helper: BaseViewHolder, item: Entity.ProgressBridgeItemE) {
        // A new child adapter is built on every bind, so the nested list always shows the current
        // item's number_list.
        helper.getView<RecyclerView>(R.id.childListView).adapter = AdapterProgressCBridgeC(item.number_list)
        helper.setText(R.id.tvPart, item.build_type_string.defaultValue("— —"))
            .setText(R.id.tvDate, item.d_r_d_construction_time.defaultValue("— —"))
    }
}
