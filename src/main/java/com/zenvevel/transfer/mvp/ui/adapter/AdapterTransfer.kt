/*
 * Binds each Entity.ETransfer row to the ts_item_transfer layout. Five text fields pass through
 * defaultValue(), and the status label also gets a fixed fallback text. The label's background
 * image is then chosen from revise_info_state.
 */
package com.zenvevel.transfer.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.transfer.Entity
import com.zenvevel.transfer.R

/**
 * @Description 调冻管理-列表适配器
 */
class AdapterTransfer : BaseAdapter<Entity.ETransfer>(R.layout.ts_item_transfer) {

    override fun convert(helper: BaseViewHolder, item: Entity.ETransfer) {
        // Every text passes through defaultValue(). Only the status text passes an explicit
        // fallback string.
        helper.setText(R.id.tvName, item.account_name.defaultValue())
            .setText(R.id.tvOffice, item.account_job.defaultValue())
            .setText(R.id.tvOutUnit, item.before_organ_name.defaultValue())
            .setText(R.id.tvInUnit, item.after_organ_name.defaultValue())
            .setText(R.id.tvTime, item.mobilize_time.defaultValue())
            .setText(R.id.tvStatus, item.approve_state_string.defaultValue("待审批"))
        // The badge image depends on revise_info_state, not on approve_state_string. States 0, 1
        // and 2 share the yellow image, 3 uses blue and 4 uses red. Any other value, such as 5 or
        // a negative number, falls to the lable_person_list_grew image.
        when (item.revise_info_state) {
            0, 1, 2 -> {
                helper.setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_yellow)
            }
            3 -> {
                helper.setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_blue)
            }
            4 -> {
                helper.setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_red)
            }
            else -> {
                helper.setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_grew)
            }
        }

    }


}
