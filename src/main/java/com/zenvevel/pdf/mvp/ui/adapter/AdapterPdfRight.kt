/*
 * Binds each PdfRightE row to its node's project_doc, using the theme colour for the text when
 * isSelect is set and the title colour otherwise. Unlike the left list, the background never
 * changes.
 */
package com.zenvevel.pdf.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.pdf.R
import com.zenvevel.pdf.entity.PdfRightE

/** The drawings of the selected group; the one opened last is marked. */
class AdapterPdfRight : BaseAdapter<PdfRightE>(R.layout.pdf_item_pdf_right) {
    override fun convert(helper: BaseViewHolder, item: PdfRightE) {
        helper.setText(R.id.tvName, item.node.project_doc)
            .setTextColor(R.id.tvName, ContextCompat.getColor(mContext, if (item.isSelect) R.color.color_theme else R.color.color_tv_title))
    }
}
