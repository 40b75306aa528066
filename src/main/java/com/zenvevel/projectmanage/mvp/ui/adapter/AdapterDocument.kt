/*
 * Binds each Entity.DocumentE to a pm_item_document row with name, organ, type text and submit
 * time.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterDocument : BaseAdapter<Entity.DocumentE>(R.layout.pm_item_document) {

    override fun convert(helper: BaseViewHolder, item: Entity.DocumentE) {
        // The type text comes from item.getTypeStr using the adapter context. The other fields go
        // through defaultValue with no explicit placeholder.
        helper.setText(R.id.tvTitle, item.document_name.defaultValue())
            .setText(R.id.tvProject, item.organ.defaultValue())
            .setText(R.id.tvType, item.getTypeStr(mContext))
            .setText(R.id.tvDate, item.document_sub_time.defaultValue())
    }
}
