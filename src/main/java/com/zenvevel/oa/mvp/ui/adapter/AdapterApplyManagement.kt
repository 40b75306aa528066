/*
 * Binds HomeSection entries into a flat list of title-and-icon rows, using the same row layout as
 * AdapterAllApply's content rows. A tap passes the entry's permission, path and intent to the
 * optional callback.
 */
package com.zenvevel.oa.mvp.ui.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.oa.Entity.HomeSection
import com.zenvevel.oa.R

class AdapterApplyManagement(
        data: MutableList<HomeSection>,
        private val callback: ((ModuleParentEng, String?, Intent?) -> Unit)? = null
)
    : BaseQuickAdapter<HomeSection, BaseViewHolder>(R.layout.oa_item_apply_management, data) {

    override fun convert(helper: BaseViewHolder, item: HomeSection) {
        helper.setText(R.id.tvTitle, item.t.name ?: "")
                .setImageResource(R.id.icon, item.t?.icon ?: 0)
        helper.itemView.setOnClickListener {
            callback?.invoke(item.t.permission, item.t.path, item.t.intent)
        }
    }
}
