package com.zenvevel.common.widget.flex

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.view.entity.PersonE

/**
 * Chosen people shown as name tags with a delete button (child click on R.id.btnDel). A person is
 * shown by account_name; any other item by its text.
 */
class AdapterFlexName<T> : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_flex_name) {
    override fun convert(helper: BaseViewHolder, item: T) {
        val name = if (item is PersonE) item.account_name else item?.toString()
        helper.setText(R.id.tvName, name ?: "")
            .addOnClickListener(R.id.btnDel)
    }
}
