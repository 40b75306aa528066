/*
 * Lists unit projects, showing only each unit's name, with the dash placeholder as the fallback
 * passed to defaultValue.
 */
package com.zenvevel.km.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.Entity
import com.zenvevel.km.R

class AdapterHomeUnit : BaseAdapter<Entity.UnitProjectE>(R.layout.km_item_home_unit) {

    override fun convert(helper: BaseViewHolder, item: Entity.UnitProjectE) {
        helper.setText(R.id.tvItemUnit, item.unit_name.defaultValue("— —"))
    }
}
