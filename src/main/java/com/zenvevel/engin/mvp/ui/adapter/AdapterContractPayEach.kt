/*
 * Fills one row per payment of a contract from a PayEachE, showing the receiving unit, pay number,
 * total amount, creation time and an approval state badge.
 */
package com.zenvevel.engin.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.getApprovalStatusStr
import com.zenvevel.engin.R
import com.zenvevel.engin.entity.PayEachE

class AdapterContractPayEach : BaseAdapter<PayEachE>(R.layout.engin_item_contract_pay_each) {
    override fun convert(helper: BaseViewHolder, item: PayEachE) {
        helper.setText(R.id.tvTitle, item.contract_approval_name)
            .setText(R.id.tvPayUnit, item.engineering_pay_receive_unit)
            .setText(R.id.tvPayNum, item.engineering_pay_no)
            .setText(
                R.id.tvPayMoney,
                item.engineering_pay_total_money.addSuffix("元")
            ).setText(R.id.tvDate, item.engineering_pay_create_time)
            .setText(R.id.tvState, getApprovalStatusStr(mContext, item.revise_info_state))
            .setBackgroundRes(
                R.id.tvState,
                ApprovalUtil.getApprovalBgResource(item.revise_info_state)
            )
    }

}
