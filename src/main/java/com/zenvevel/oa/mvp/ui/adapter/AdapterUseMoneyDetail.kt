/*
 * Shows the payment entries of a funding request in one of four layouts, chosen once by the
 * constructor's type rather than per item. Every row gets a marker colour that cycles through four
 * colours, plus the payee, the amount with the 元 suffix and the payment way. It then fills the
 * fields that belong to the chosen type. The type passed in must match a registered layout and the
 * branch in convert, because the ids each branch sets differ.
 */
package com.zenvevel.oa.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.oa.Entity.PayE
import com.zenvevel.oa.R

/**
 * Only types 1 to 4 have a registered layout; convert treats any value other than 1, 2 and 3 like
 * 4.
 */
class AdapterUseMoneyDetail(val type: Int, data: List<PayE>) : BaseMultiItemQuickAdapter<PayE, BaseViewHolder>(data) {
    init {
        addItemType(1, R.layout.oa_item_use_money_detai_type1)
        addItemType(2, R.layout.oa_item_use_money_detai_type2)
        addItemType(3, R.layout.oa_item_use_money_detail_type3)
        addItemType(4, R.layout.oa_item_use_money_detail_type4)
    }

    /**
     * Returning the fixed type gives every row the same layout, whatever item type each PayE would
     * report.
     */
    override fun getDefItemViewType(position: Int): Int {
        return type
    }

    override fun convert(helper: BaseViewHolder, item: PayE) {
        // The marker colour cycles by position: 0 theme, 1 sky blue, 2 red, 3 yellow. For example,
        // position 5 gives 5 % 4 = 1, which is sky blue.
        helper.setBackgroundColor(R.id.v, ContextCompat.getColor(mContext, when (helper.layoutPosition % 4) {
            0 -> R.color.color_theme
            1 -> R.color.color_tv_mark_blue_sky
            2 -> R.color.color_tv_mark_red
            else -> R.color.color_tv_mark_yellow
        }))
                .setText(R.id.tvName, defaultValue(item.money_approval_pay_receive))
                .setText(R.id.tvMoney, getReal(item.money_approval_pay_now_money).addSuffix("元"))
                .setText(R.id.tvWay, when (item.money_approval_pay_type) {
                    1 -> "转账"
                    2 -> "现金"
                    else -> "其他"
                })
        // Only type 2 sets the paid and remaining amounts, and only the last branch sets tvCase.
        when (type) {
            1 -> {
                helper.setText(R.id.tvBankNumber, defaultValue(item.money_approval_pay_account_num))
                        .setText(R.id.tvBank, defaultValue(item.money_approval_pay_bank))
                        .setText(R.id.tvRemark, defaultValue(item.money_approval_pay_remark))
            }
            2 -> {
                helper.setText(R.id.tvBankNumber, defaultValue(item.money_approval_pay_account_num))
                        .setText(R.id.tvBank, defaultValue(item.money_approval_pay_bank))
                        .setText(R.id.tvMoney2, getReal(item.money_approval_pay_paid).addSuffix("元"))
                        .setText(R.id.tvMoney3, getReal(item.money_approval_pay_remain).addSuffix("元"))
            }
            3 -> {
                helper.setText(R.id.tvBankNumber, defaultValue(item.money_approval_pay_account_num))
                        .setText(R.id.tvBank, defaultValue(item.money_approval_pay_bank))
            }
            else -> {
                // Type 4 and any other value end up here.
                helper.setText(R.id.tvCase, defaultValue(item.money_approval_pay_title))
                        .setText(R.id.tvRemark, defaultValue(item.money_approval_pay_remark))
            }
        }
    }
}
