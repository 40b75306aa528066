/*
 * Fills each trip row with creation date, applicant, title, time span and duration. Both the
 * status text and its background come from revise_info_state through shared approval helpers.
 */
package com.zenvevel.oa.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.getApprovalStatusStr
import com.zenvevel.oa.R
import com.zenvevel.oa.entity.TripWayE

class AdapterTripWayList : BaseAdapter<TripWayE>(R.layout.oa_item_trip_way_list) {

    override fun convert(helper: BaseViewHolder, item: TripWayE) {
        helper.setText(R.id.tvDate, item.evection_create_time)
                .setText(R.id.tvMan, if (item.account_job.isBlank()) {
                    item.account_name
                } else {
                    item.account_name + "【" + item.account_job + "】"
                })
                .setText(R.id.tvTitle, item.evection_name)
                .setText(R.id.tvTripTime, item.evection_start_time + "至" + item.evection_end_time)
                .setText(R.id.tvDuration, item.evection_time)
                .setText(R.id.tvState, getApprovalStatusStr(mContext, item.revise_info_state))
                .setBackgroundRes(R.id.tvState, ApprovalUtil.getApprovalBgResource(item.revise_info_state))
    }
}
