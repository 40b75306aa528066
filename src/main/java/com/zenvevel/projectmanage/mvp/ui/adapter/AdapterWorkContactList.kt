/*
 * Binds Entity.WorkContactE items to pm_item_work_contact rows. It sets the file name, organ and
 * send time, shows the handle button by a per-item check, and picks a status label and background
 * from the deal state.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterWorkContactList : BaseAdapter<Entity.WorkContactE>(R.layout.pm_item_work_contact) {
    override fun convert(helper: BaseViewHolder, item: Entity.WorkContactE) {
        // setGone shows btnHandle only when canHandle(mContext) is true and hides it otherwise;
        // its clicks go to the adapter's child-click listener.
        helper.setText(R.id.tvTitle, item.work_contact_file_name.defaultValue())
                .setText(R.id.tvRectifier, item.organ.defaultValue())
                .setText(R.id.tvEndDate, item.work_contact_send_time.defaultValue())
                .setGone(R.id.btnHandle, item.canHandle(mContext))
                .addOnClickListener(R.id.btnHandle)
        // Only state 2 counts as processed with the blue label; every other value, such as 0 or 1,
        // shows to-process in yellow.
        if (item.work_contact_deal_state == 2) {
            helper.setText(R.id.tvStatus, R.string.status_processed)
                    .setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_blue)
        } else {
            helper.setText(R.id.tvStatus, R.string.status_to_process)
                    .setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_yellow)
        }
    }

}
