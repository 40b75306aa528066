/*
 * Binds a sectioned list of HomeSection entries, drawing header rows with the header layout and
 * entry rows with the item layout. Each tapped entry hands its permission, name and intent to the
 * optional callback.
 */
package com.zenvevel.engin.mvp.ui.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.engin.R
import com.zenvevel.engin.entity.HomeSection

class AdapterAllEngin(
    data: List<HomeSection>,
    private val callback: ((permission: PermissionOperateUtil.ModuleParentEng, name: String, intent: Intent?) -> Unit)? = null
) : BaseSectionQuickAdapter<HomeSection, BaseViewHolder>(
    R.layout.engin_item_engin_management,
    R.layout.engin_item_all_engin_header,
    data
) {

    override fun convertHead(helper: BaseViewHolder?, item: HomeSection) {
        helper?.setText(
            R.id.tvTitle,
            item.header ?: ""
        )
    }

    override fun convert(helper: BaseViewHolder, item: HomeSection) {
        helper.setText(
            R.id.tvTitle,
            item.t.name ?: ""
        ).setImageResource(R.id.icon, item.t?.icon ?: 0)
            .itemView.setOnClickListener {
                // The listener is replaced on every bind, so a recycled row always reports the
                // entry it now shows. With no callback a tap does nothing.
                callback?.invoke(item.t.permission, item.t.name, item.t.intent)
            }
    }
}
