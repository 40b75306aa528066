/*
 * Binds each unit project to a simple list row, showing its unit name and toggling a BIM marker.
 */
package com.zenvevel.bim.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.bim.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.view.Entity

class AdapterProject :BaseAdapter<Entity.UnitProjectE>(R.layout.bim_item_simple_item, emptyList()) {


    override fun convert(helper: BaseViewHolder, item: Entity.UnitProjectE) {
        // The BIM view's visibility depends only on unit_project_is_bim equalling 1.
        helper.setGone(R.id.BIM, item.unit_project_is_bim == 1)
                .setText(R.id.text, item.unit_name)
    }
}
