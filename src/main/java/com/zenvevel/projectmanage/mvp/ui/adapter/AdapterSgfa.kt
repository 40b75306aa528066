/*
 * Fills one pm_item_sgfa list row per Entity.TechnicalE by setting five text views from the item's
 * fields in a single chained call.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterSgfa : BaseAdapter<Entity.TechnicalE>(R.layout.pm_item_sgfa) {
    override fun convert(helper: BaseViewHolder, item: Entity.TechnicalE) {
        // Title and type go through defaultValue with "- -", name and area with an empty string;
        // the date is whatever getDate() returns.
        helper.setText(R.id.tvTitle, item.organ defaultValue "- -")
                .setText(R.id.tvName, item.technology_title defaultValue "")
                .setText(R.id.tvDw, item.join_organ_area defaultValue "")
                .setText(R.id.tvDate, item.getDate())
                .setText(R.id.tvType, item.technology_type_string defaultValue "- -")
    }
}
