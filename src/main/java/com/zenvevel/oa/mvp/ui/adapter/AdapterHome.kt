/*
 * Binds HomeSection lists into the sectioned home grid. Headers get a title and a divider; content
 * items get a title, an icon and an unread badge capped at "99+". A tap passes the entry's
 * permission, name and intent to the callback, which, unlike in the sibling adapters, is a public
 * property.
 */
package com.zenvevel.oa.mvp.ui.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.oa.Entity.HomeSection
import com.zenvevel.oa.R

class AdapterHome(
        data: MutableList<HomeSection>,
        val callback: ((ModuleParentEng, String?, Intent?) -> Unit)? = null
)
    : BaseSectionQuickAdapter<HomeSection, BaseViewHolder>(R.layout.oa_item_home_content, R.layout.oa_item_home_header, data) {

    override fun convertHead(helper: BaseViewHolder?, item: HomeSection) {
        // Shows the divider on every header except the one at position 0.
        helper?.setText(R.id.headerTitle, item.header ?: "")
                ?.setVisible(R.id.line, helper.layoutPosition != 0)
    }

    override fun convert(helper: BaseViewHolder, item: HomeSection) {
        val msg = if (item.t.msgCount > 99) "99+" else item.t.msgCount.toString()
        helper.setText(R.id.tvTitle, item.t.name ?: "")
                .setImageResource(R.id.icon, item.t?.icon ?: 0)
                .setText(R.id.tvMsgView, msg)
                .setGone(R.id.tvMsgView, item.t.msgCount > 0)
        helper.itemView.setOnClickListener {
            callback?.invoke(item.t.permission, item.t.name, item.t.intent)
        }
    }
}
