/*
 * Fills one contract pay row from a PayInfoE: area, approval type, contract name, contract amount
 * with the number of installments already paid, the amount still unpaid, and the approval time.
 */
package com.zenvevel.engin.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.engin.R
import com.zenvevel.engin.entity.PayInfoE

class AdapterContractPay : BaseAdapter<PayInfoE>(R.layout.engin_item_contract_pay) {
    override fun convert(helper: BaseViewHolder, item: PayInfoE) {
        helper.setText(R.id.tvTitle, item.organ_area)
            .setText(R.id.tvType, item.contract_approval_type_str)
            .setText(R.id.tvContractName, item.contract_approval_name)
            .setText(
                R.id.tvContractMoney,
                "${item.contract_approval_money.addSuffix("元")}（已付${item.pay_count}期）"
            )
            .setText(
                R.id.tvUnPay,
                item.engineering_pay_total_money_need.addSuffix("元")
            ).setText(R.id.tvDate, item.contract_approval_time)
    }
}
