/*
 * Renders each funding request row: a title picked from money_approval_type, defaulted
 * organisation, applicant and reason fields, the submit time and a status label. The status
 * label's text, colour and background all follow revise_info_state. Colour and background branch
 * on the same three states, so a new state has to be added to both.
 */
package com.zenvevel.oa.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getApprovalStatusStr
import com.zenvevel.common.util.getColorInt
import com.zenvevel.common.util.subString
import com.zenvevel.oa.Entity.UseMoneyE
import com.zenvevel.oa.R

class AdapterUseMoney : BaseAdapter<UseMoneyE>(R.layout.oa_item_use_money) {
    override fun convert(helper: BaseViewHolder, item: UseMoneyE) {
        // Types 1, 2 and 3 map to fixed titles; any other value shows "--".
        helper.setText(R.id.tvTitle, when (item.money_approval_type) {
            1 -> {
                "付款申请"
            }
            2 -> {
                "资金共享"
            }
            3 -> {
                "资金计划"
            }
            else -> {
                "--"
            }
        })
                .setText(R.id.tvOrgan, defaultValue(item.organ_area))
                .setText(R.id.tvName, defaultValue(item.sub_account_name))
                .setText(R.id.reason, if (item.money_approval_type == 2) "共享事由：" else "付款事由：")
                .setText(R.id.tvTime, item.money_approval_sub_time.subString("", 10))
                .setText(R.id.tvReason, defaultValue(item.money_approval_cause))
                .setGone(R.id.tvStatusFk, false)
                .setText(R.id.tvStatus, getApprovalStatusStr(mContext, item.revise_info_state))
                .setTextColor(R.id.tvStatus, getColorInt(mContext, when (item.revise_info_state) {
                    3 -> R.color.color_tv_mark_green
                    4 -> R.color.color_tv_mark_red
                    5 -> R.color.color_tv_main
                    else -> R.color.color_tv_mark_yellow
                }))
                .setBackgroundRes(R.id.tvStatus, when (item.revise_info_state) {
                    3 -> R.mipmap.icon_oa_leave_green
                    4 -> R.mipmap.icon_oa_leave_red
                    5 -> R.mipmap.icon_oa_leave_grey
                    else -> R.mipmap.icon_oa_leave_yellow
                })
    }
}
