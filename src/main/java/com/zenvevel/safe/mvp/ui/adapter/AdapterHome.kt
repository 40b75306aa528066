/*
 * Each Int item is used directly as a drawable resource id for the iconItem image of a home row.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.safe.R

class AdapterHome : BaseAdapter<Int>(R.layout.safe_item_home) {
    override fun convert(helper: BaseViewHolder, item: Int) {
        helper.setImageResource(R.id.iconItem, item)
    }

}
