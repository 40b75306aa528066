package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.safe.R

/**
 * The months of the month dialog, one cell each ("1月" … "12月").
 */
class AdapterSelectMonth(months: List<String>) : BaseAdapter<String>(R.layout.safe_item_select_month, months) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvMonth, "${item}月")
    }
}
