/*
 * Fills one team measure row from a MeasureListE. The title is built from the start and end times
 * of the measure period, and the row also shows the organ, contract, team, submit date and an
 * approval state badge.
 */
package com.zenvevel.engin.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.getApprovalStatusStr
import com.zenvevel.common.util.strReplace
import com.zenvevel.common.util.subString2
import com.zenvevel.engin.R
import com.zenvevel.engin.entity.MeasureListE

class AdapterTeamMeasure : BaseAdapter<MeasureListE>(R.layout.engin_item_team_measure) {
    override fun convert(helper: BaseViewHolder, item: MeasureListE) {
        // Each time goes through strReplace and is then cut with subString2(0, 6). The two results
        // are joined by a hyphen in front of the 中间计量单 suffix.
        helper.setText(
            R.id.tvTitle,
            "${item.engineering_main_start_time.strReplace().subString2(0, 6)}-${item.engineering_main_end_time.strReplace().subString2(0, 6)}中间计量单"
        )//截取年月
            .setText(R.id.tvProjectName, item.organ)
            .setText(R.id.tvContractName, item.contract_approval_name)
            .setText(R.id.tvTeamName, item.engineering_main_team)
            .setText(
                R.id.tvDate,
                item.engineering_sub_time.subString2(0,10)
            )//截取年月日
            .setText(R.id.tvState, getApprovalStatusStr(mContext, item.revise_info_state))
            .setBackgroundRes(
                R.id.tvState,
                ApprovalUtil.getApprovalBgResource(item.revise_info_state)
            )
    }
}
