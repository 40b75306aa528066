/*
 * Lists the content items of a design change, with one name and one value per row.
 */
package com.zenvevel.engin.changemanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.engin.R
import com.zenvevel.engin.changemanage.EntityChange

/**
 * ================================================
 * 设计变更条目内容
 * ================================================
 */
class AdapterDesignChange : BaseAdapter<EntityChange.DesignChangeContentE>(R.layout.engin_item_design_change_contet) {

    override fun convert(helper: BaseViewHolder, item: EntityChange.DesignChangeContentE) {
        // When itemType is 1, changeCount is shown as text, so 3 shows "3". Every other type shows
        // changeAmount unchanged.
        helper.setText(R.id.tvItemName, item.itemName)//变更内容
                .setText(R.id.tvItemValue, if (item.itemType == 1) item.changeCount.toString() else item.changeAmount)//数值
    }
}
