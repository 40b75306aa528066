/*
 * Fills one use-list row from an RBookTotalListMoneyE. It shows organ joined with the department,
 * four money values as plain toString text, and the remark.
 */
package com.zenvevel.material3.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addPrefix
import com.zenvevel.material3.R
import com.zenvevel.material3.entity.RBookTotalListMoneyE

class AdapterUseList : BaseAdapter<RBookTotalListMoneyE>(R.layout.material3_item_use_list) {
    override fun convert(helper: BaseViewHolder, item: RBookTotalListMoneyE) {
        helper.setText(R.id.tvName, item.organ + item.material_money_standing_book_depart.addPrefix("-"))
            .setText(R.id.tvYz, item.material_money_standing_book_money.toString())
            .setText(R.id.tvJz, item.material_money_standing_book_worth_money.toString())
            .setText(R.id.tvBqsy, item.material_money_standing_book_use_money.toString())
            .setText(R.id.tvBqtx, item.material_money_standing_book_amortize_money.toString())
            .setText(R.id.tvRemark, item.material_money_standing_book_remark)
    }
}
