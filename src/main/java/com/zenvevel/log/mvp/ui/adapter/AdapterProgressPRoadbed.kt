/*
 * Binds each parent row of the roadbed progress list into the shared row layout: convert builds a
 * child list from detail_list, shows pic_list in a PhotoPicker and fills the name, remark and
 * person text.
 */
package com.zenvevel.log.mvp.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.log.Entity
import com.zenvevel.log.R

class AdapterProgressPRoadbed : BaseAdapter<Entity.ProgressRoadbedE>(R.layout.log_item_progress_p) {  //主项
    override fun convert(helper: BaseViewHolder, item: Entity.ProgressRoadbedE) {
        val childRv = helper.getView(R.id.childListView) as RecyclerView
        // A fresh child adapter per bind keeps each recycled row tied to its own detail list.
        childRv.adapter = AdapterProgressCRoadbed(item.detail_list)
        val txtPickerView = helper.getView(R.id.imgs) as PhotoPicker
        txtPickerView.setNewData(item.pic_list)

        // Name and person come from unit_project and account_name here, unlike the bridge and
        // tunnel adapters.
        helper.setText(R.id.tvName, defaultValue(item.unit_project, "— —"))
                .setText(R.id.tvRemark, defaultValue(item.daily_record_remark, "暂无"))
                .setText(R.id.tvPersonName, defaultValue(item.account_name, "— —"))
                .setGone(R.id.layoutPic, !(item.pic_list.isNullOrEmpty()))
                .addOnClickListener(R.id.btnDelete, R.id.btnEdit)
    }
}
