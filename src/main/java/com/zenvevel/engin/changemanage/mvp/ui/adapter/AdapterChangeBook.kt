/*
 * Fills one engin_item_change_book row for each EntityChange.ChangeLedgerE in the change ledger
 * list. The base adapter calls convert once per shown row, and convert sets every view through one
 * chain of holder setters.
 */
package com.zenvevel.engin.changemanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.getApprovalStatusStr
import com.zenvevel.engin.R
import com.zenvevel.engin.changemanage.EntityChange

/**
 * ================================================
 * 变更台账
 * ================================================
 */
class AdapterChangeBook : BaseAdapter<EntityChange.ChangeLedgerE>(R.layout.engin_item_change_book) {

    override fun convert(helper: BaseViewHolder, item: EntityChange.ChangeLedgerE) {
        // Each setter returns the holder, which lets the calls chain. revise_info_state drives
        // both the text and the background of tvState, so the two always come from the same value.
        helper.setText(R.id.tvProject, item.organ)//项目名称
                .setText(R.id.tvContractStage, item.parameter_contract_period)//合同期
                .setText(R.id.tvMoneyChange, item.moneyChange)//变更金额
                .setText(R.id.tvChangeState, when (item.parameter_info_type) {
                    // Codes 1, 2 and 3 each pick a string resource, and any other code shows "--".
                    1 -> mContext.getString(R.string.engin_not_report)
                    2 -> mContext.getString(R.string.engin_report_not_approved)
                    3 -> mContext.getString(R.string.engin_reported_approved)
                    else -> "--"
                })//变更状态
                .setText(R.id.tvDate, TimeUtil.changeTimeFormat(item.parameter_create_time))//日期
                .setText(R.id.tvState, getApprovalStatusStr(mContext, item.revise_info_state))
                .setBackgroundRes(R.id.tvState, ApprovalUtil.getApprovalBgResource(item.revise_info_state))

    }
}
