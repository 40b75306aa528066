/*
 * Shows a caller-supplied list of strings, one per row in a single text view, with null items
 * shown as empty text.
 */
package com.zenvevel.km.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.km.R

class AdapterSingle(list: MutableList<String>) : BaseAdapter<String>(R.layout.km_item_single, list) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tvItem, item.defaultValue(""))
    }
}
