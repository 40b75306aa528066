/*
 * Binds module entries to the same item_main_activity layout as AdapterMain. It sets only the name
 * from the first value and the icon from the second.
 */
package com.zenvevel.gzgd.mvp.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.gzgd.R

class AdapterSecond
    (data: MutableList<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>?) : BaseAdapter<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>(R.layout.item_main_activity, data) {
    override fun convert(helper: BaseViewHolder, item: Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>) {
        // tvNewsCount is never touched here, so it keeps whatever text and visibility the layout
        // defines.
        helper.setText(R.id.tvModuleName, item.first)
                .setImageResource(R.id.iconModule, item.second)
    }
}
