package com.zenvevel.common.view.mvp.ui.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.ProcessAccount2E

/**
 * One row per candidate; the box is checked when the row's account id is in selectedIds.
 */
class AdapterAccountChoose : BaseAdapter<ProcessAccount2E>(R.layout.item_account_choose) {

    val selectedIds = mutableSetOf<Int>()

    override fun convert(helper: BaseViewHolder, item: ProcessAccount2E) {
        helper.setText(R.id.tvAccountName, item.account_name.defaultValue("— —"))
        helper.getView<CheckBox>(R.id.cbSelect).isChecked = selectedIds.contains(item.account_id)
    }
}
