/*
 * Binds HomeSection lists into a sectioned RecyclerView. Headers show only a title. Content rows
 * show a title and an icon, and their tap handler passes the entry's permission, name and intent
 * to the optional callback.
 */
package com.zenvevel.oa.mvp.ui.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.oa.Entity.HomeSection
import com.zenvevel.oa.R

class AdapterAllApply(
        data: MutableList<HomeSection>,
        private val callback: ((ModuleParentEng, String?, Intent?) -> Unit)? = null
)
    : BaseSectionQuickAdapter<HomeSection, BaseViewHolder>(R.layout.oa_item_apply_management, R.layout
        .oa_item_all_apply_header, data) {

    override fun convertHead(helper: BaseViewHolder?, item: HomeSection) {
        helper?.setText(R.id.tvTitle, item.header ?: "")
    }

    override fun convert(helper: BaseViewHolder, item: HomeSection) {
        helper.setText(R.id.tvTitle, item.t.name ?: "")
                .setImageResource(R.id.icon, item.t?.icon ?: 0)
        // The listener is set on each bind, so a recycled row reports its current item. With no
        // callback, the tap does nothing.
        helper.itemView.setOnClickListener {
            callback?.invoke(item.t.permission, item.t.name, item.t.intent)
        }
    }
}
