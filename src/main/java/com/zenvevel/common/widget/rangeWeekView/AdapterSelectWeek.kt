package com.zenvevel.common.widget.rangeWeekView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.view.QueryWeekE

/**
 * Weeks of a month as "第N周 (start 至 end)", with a check on the chosen week.
 */
class AdapterSelectWeek : BaseQuickAdapter<QueryWeekE, BaseViewHolder>(R.layout.item_select_week) {
    override fun convert(helper: BaseViewHolder, item: QueryWeekE) {
        helper.setText(R.id.tvName, helper.itemView.context.getString(R.string.week_item, item.set_up_num, item.set_up_start, item.set_up_end))
            .setVisible(R.id.ivCheck, item.checked)
    }
}
