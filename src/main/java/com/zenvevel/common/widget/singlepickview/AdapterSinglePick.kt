package com.zenvevel.common.widget.singlepickview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R

/**
 * Rows of the single-pick dialog: the name, and a check mark on the selected row.
 */
class AdapterSinglePick : BaseQuickAdapter<SinglePickE, BaseViewHolder>(R.layout.item_single_pick) {
    override fun convert(helper: BaseViewHolder, item: SinglePickE) {
        helper.setText(R.id.tvName, item.name)
            .setVisible(R.id.ivCheck, item.isSelect)
        helper.getView<android.widget.TextView>(R.id.tvName).isSelected = item.isSelect
    }
}
