/*
 * Binds each parent row of a two-level progress list: convert nests a child list built from the
 * row's detail_list, hands pic_list to a PhotoPicker and fills three text fields with placeholder
 * fallbacks.
 */
package com.zenvevel.log.mvp.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.log.Entity
import com.zenvevel.log.R

class AdapterProgressPBridge : BaseAdapter<Entity.ProgressBridgeE>(R.layout.log_item_progress_p) {  //主项
    override fun convert(helper: BaseViewHolder, item: Entity.ProgressBridgeE) {
        val childRv = helper.getView(R.id.childListView) as RecyclerView
        // A new child adapter is set on each bind, so a recycled row never shows the previous
        // item's details.
        childRv.adapter = AdapterProgressCBridge(item.detail_list)
        val txtPickerView = helper.getView(R.id.imgs) as PhotoPicker
        txtPickerView.setNewData(item.pic_list)

        // layoutPic is visible only when pic_list has entries, and a null or empty list hides it.
        helper.setText(R.id.tvName, defaultValue(item.sub_unit_name, "— —"))
                .setText(R.id.tvRemark, defaultValue(item.daily_record_remark, "暂无"))
                .setText(R.id.tvPersonName, defaultValue(item.sub_account_name, "— —"))
                .setGone(R.id.layoutPic, !(item.pic_list.isNullOrEmpty()))
                .addOnClickListener(R.id.btnDelete, R.id.btnEdit)
    }
}
