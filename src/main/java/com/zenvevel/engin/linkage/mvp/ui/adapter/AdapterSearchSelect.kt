/*
 * Binds each search-result project as a row showing its name, with a divider.
 */
package com.zenvevel.engin.linkage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.engin.R
import com.zenvevel.engin.linkage.EntityLinkage

class AdapterSearchSelect : BaseAdapter<EntityLinkage.LinkageProjectE>(R.layout.engin_item_search_select) {
    override fun convert(helper: BaseViewHolder, item: EntityLinkage.LinkageProjectE) {
        // Position 0 hides the divider, so only rows after the first show one.
        helper.setGone(R.id.divideLine, helper.layoutPosition != 0)
                .setText(R.id.tvName, item.project)
    }

}
