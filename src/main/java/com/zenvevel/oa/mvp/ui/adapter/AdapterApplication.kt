/*
 * Binds HomeSection entries into a flat list of tiles that each show a title, an icon and an
 * unread badge. Tapping a tile passes its permission, path and intent to the optional callback.
 */
package com.zenvevel.oa.mvp.ui.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.oa.Entity.HomeSection
import com.zenvevel.oa.R

class AdapterApplication(
        data: MutableList<HomeSection>,
        private val callback: ((ModuleParentEng, String?, Intent?) -> Unit)? = null
)
    : BaseQuickAdapter<HomeSection, BaseViewHolder>(R.layout.oa_item_application, data) {

    override fun convert(helper: BaseViewHolder, item: HomeSection) {
        // Caps the badge text: a count of 150 shows "99+" and a count of 7 shows "7".
        val msg = if (item.t.msgCount > 99) "99+" else item.t.msgCount.toString()
        helper.setText(R.id.tvTitle, item.t.name ?: "")
                .setImageResource(R.id.icon, item.t?.icon ?: 0)
                .setText(R.id.tvMsgView, msg)
                .setGone(R.id.tvMsgView, item.t.msgCount > 0)
        helper.itemView.setOnClickListener {
            callback?.invoke(item.t.permission, item.t.path, item.t.intent)
        }
    }
}
