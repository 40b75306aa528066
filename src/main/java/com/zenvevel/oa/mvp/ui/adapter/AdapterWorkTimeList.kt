/*
 * Binds each overtime record to a row showing the creation time, requester, start and end times
 * and duration. The approval text and its background both come from revise_info_state, so they
 * always match.
 */
package com.zenvevel.oa.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.getApprovalStatusStr
import com.zenvevel.oa.R
import com.zenvevel.oa.entity.WorkTimeE

class AdapterWorkTimeList : BaseAdapter<WorkTimeE>(R.layout.oa_item_work_time_list){
    override fun convert(helper: BaseViewHolder, item: WorkTimeE) {
        // When the job is blank, the requester shows the name alone; otherwise it shows the name
        // then the job in 【】, so name "A" with job "B" shows "A【B】".
        helper.setText(R.id.tvDate, item.overtime_create_time)
                    .setText(R.id.tvMan,if(item.account_job.isBlank()) item.account_name else item.account_name + "【${item.account_job}】")
                    .setText(R.id.tvStartWorkTime, item.overtime_start_time)
                    .setText(R.id.tvEndWorkTime, item.overtime_end_time)
                    .setText(R.id.tvDuration, item.overtime_time)
                    .setText(R.id.tvState, getApprovalStatusStr(mContext,item.revise_info_state))
                    .setBackgroundRes(R.id.tvState, ApprovalUtil.getApprovalBgResource(item.revise_info_state))

    }
}
