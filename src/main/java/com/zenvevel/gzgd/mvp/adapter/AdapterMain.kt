/*
 * Binds module entries to item_main_activity rows. The first value becomes the module name, the
 * second the icon resource, and the fifth an unread-count badge whose text is capped and which
 * shows only for positive counts.
 */
package com.zenvevel.gzgd.mvp.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.gzgd.R

class AdapterMain
    (data: MutableList<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>?) : BaseAdapter<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>(R.layout.item_main_activity, data) {
    override fun convert(helper: BaseViewHolder, item: Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>) {
        // Counts above 99 read "99+", so 150 gives "99+" and 7 gives "7". Since count is either a
        // String or the number, it is turned into text below. BRVAH's setGone keeps the view
        // visible when passed true, so a count of 0 hides the badge.
        val count = if (item.fifth > 99) "99+" else item.fifth
        helper.setText(R.id.tvModuleName, item.first)
                .setImageResource(R.id.iconModule, item.second)
                .setText(R.id.tvNewsCount, count.toString())
                .setGone(R.id.tvNewsCount, item.fifth > 0)
    }
}
