/*
 * Binds each PoiE to an item_poi_search row: the POI title and address as text, and the select
 * icon shown when the item is selected.
 */
package com.zenvevel.common.view.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.view.entity.PoiE

class AdapterPOISearch : BaseAdapter<PoiE>(R.layout.item_poi_search) {

    override fun convert(helper: BaseViewHolder, item: PoiE) {
        helper.setText(R.id.tvPoiName, item.poiItem.title)
                .setText(R.id.tvPoiAddress, item.address)
                .setVisible(R.id.ivSelect, item.selected)
    }

}
