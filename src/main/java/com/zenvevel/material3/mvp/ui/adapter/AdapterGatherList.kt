/*
 * Fills one gather-list row from a BookTotalListE. It writes a combined name line, then the same
 * six figures twice: once as quantities and once as money. Each figure is shown as its plain
 * toString text, with no rounding or grouping.
 */
package com.zenvevel.material3.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addPrefix
import com.zenvevel.material3.R
import com.zenvevel.material3.entity.BookTotalListE

/**
 * The BaseAdapter constructor gets the row layout, and convert is called for each item bound into
 * that layout.
 */
class AdapterGatherList : BaseAdapter<BookTotalListE>(R.layout.material3_item_gather_list) {

    override fun convert(helper: BaseViewHolder, item: BookTotalListE) {
        // The name is organ followed by the book name, spec and unit, each run through
        // addPrefix("-"). Every setText call returns the holder, which is why the whole row can be
        // filled in one chain.
        helper.setText(
            R.id.tvName,
            item.organ + item.material_standing_book_name.addPrefix("-") + item.material_standing_book_spec.addPrefix("-") + item.material_standing_book_unit.addPrefix("-")
        )
            .setText(R.id.tvXieGang, "\\")
            .setText(R.id.tvLastMonthBalanceNum, item.material_standing_book_last_num.toString())
            .setText(R.id.tvThisMonthIncomeNum, item.material_standing_book_receive_num.toString())
            .setText(R.id.tvThisMonthOutcomeNum, item.material_standing_book_out_num.toString())
            .setText(R.id.tvTotalIncomeNum, item.material_standing_book_receive_total_num.toString())
            .setText(R.id.tvTotalSendOutNum, item.material_standing_book_out_total_num.toString())
            .setText(R.id.tvThisMonthBalanceNum, item.material_standing_book_month_num.toString())

            .setText(R.id.tvLastMonthBalanceMoney, item.material_standing_book_last_money.toString())
            .setText(R.id.tvThisMonthIncomeMoney, item.material_standing_book_receive_money.toString())
            .setText(R.id.tvThisMonthOutcomeMoney, item.material_standing_book_out_money.toString())
            .setText(R.id.tvTotalIncomeMoney, item.material_standing_book_receive_total_money.toString())
            .setText(R.id.tvTotalSendOutMoney, item.material_standing_book_out_total_money.toString())
            .setText(R.id.tvThisMonthBalanceMoney, item.material_standing_book_month_money.toString())
    }
}
