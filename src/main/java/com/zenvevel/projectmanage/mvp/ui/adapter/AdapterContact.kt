/*
 * Binds each Entity.ContactStatE to a pm_item_contact row with organ, count, total value and date.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterContact : BaseAdapter<Entity.ContactStatE>(R.layout.pm_item_contact) {

    override fun convert(helper: BaseViewHolder, item: Entity.ContactStatE) {
        // Count and value get their unit labels through addSuffix. The date is set directly, with
        // no fallback text.
        helper.setText(R.id.tvTitle, item.organ.defaultValue("- -"))
            .setText(R.id.tvCount, item.total_count.addSuffix("份"))
            .setText(R.id.tvTotal, item.total_value.addSuffix("万元"))
            .setText(R.id.tvDate, item.date)
    }
}
