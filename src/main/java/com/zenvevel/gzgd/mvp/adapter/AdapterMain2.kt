/*
 * Does the same binding as AdapterMain but inflates item_main_activity2. Name and icon come from
 * the first two values, and the badge comes from the fifth value, capped at "99+" and hidden
 * unless positive.
 */
package com.zenvevel.gzgd.mvp.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.gzgd.R

class AdapterMain2
    (data: MutableList<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>?) : BaseAdapter<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>(R.layout.item_main_activity2, data) {
    override fun convert(helper: BaseViewHolder, item: Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>) {
        // With a fifth value of 120 the text is "99+", and with 3 it is "3". Because the setGone
        // flag below is false for 0 or less, the view is not shown for those counts.
        val count = if (item.fifth > 99) "99+" else item.fifth
        helper.setText(R.id.tvModuleName, item.first)
                .setImageResource(R.id.iconModule, item.second)
                .setText(R.id.tvNewsCount, count.toString())
                .setGone(R.id.tvNewsCount, item.fifth > 0)
    }
}
