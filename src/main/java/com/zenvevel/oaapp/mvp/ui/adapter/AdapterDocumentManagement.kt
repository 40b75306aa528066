/*
 * Binds document-category tiles with name, count and icon, plus a red point whose rule depends on
 * stat_type.
 */
package com.zenvevel.oaapp.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.oaapp.DocumentNumberE
import com.zenvevel.oaapp.R

class AdapterDocumentManagement :BaseAdapter<DocumentNumberE>(R.layout.oaapp_item_document_management) {
    override fun convert(helper: BaseViewHolder, item: DocumentNumberE) {
        helper.setText(R.id.tvTitle, item.type)
            .setText(R.id.tvNumber, item.count.toString())
            .setImageResource(R.id.icon, item.iconResource)

        // Type 3 shows the dot when count > 0. Type 5 shows it when unreplied items remain: total
        // 4 and reply_total 1 give 3, so it shows. Other types hide it.
        when(item.stat_type){
            3 -> helper.setGone(R.id.redPoint, item.count > 0)
            5 -> helper.setGone(R.id.redPoint, (item.total - item.reply_total) > 0)
            else -> helper.setGone(R.id.redPoint, false)
        }

    }

}
