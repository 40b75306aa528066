/*
 * Binds items of any type to item_ring_race rows, leaving every view exactly as the layout
 * inflates it.
 */
package com.zenvevel.gzgd.mvp.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.gzgd.R

class AdapterRingRace
    : BaseAdapter<Any>(R.layout.item_ring_race) {
    override fun convert(helper: BaseViewHolder, item: Any) {
    }
}
