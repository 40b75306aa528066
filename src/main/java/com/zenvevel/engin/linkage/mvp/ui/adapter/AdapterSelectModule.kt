/*
 * Binds the module choices passed in at construction. Each row shows the module name, plus an icon
 * and a text color that both switch with the item's select flag.
 */
package com.zenvevel.engin.linkage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.getColorInt
import com.zenvevel.engin.R
import com.zenvevel.engin.linkage.EntityLinkage

class AdapterSelectModule(list: MutableList<EntityLinkage.SelectModuleE>) : BaseAdapter<EntityLinkage.SelectModuleE>(R.layout.engin_item_select_module, list) {
    override fun convert(helper: BaseViewHolder, item: EntityLinkage.SelectModuleE) {
        helper.setText(R.id.tvModule, item.moduleName)
                .setImageResource(R.id.ivModule, if (item.select) item.imgResourceSelected else item.imgResourceNormal)
                .setTextColor(R.id.tvModule, mContext.getColorInt(if (item.select) R.color.color_theme else R.color.color_tv_main))
    }
}
