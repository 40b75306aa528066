/*
 * Binds each PdfLeftE row to its node's project_doc. The selected row gets theme-coloured text on
 * a white background; every other row gets title-coloured text on the default background.
 */
package com.zenvevel.pdf.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.pdf.R
import com.zenvevel.pdf.entity.PdfLeftE

/** The groups of the chosen category; the selected one is marked. */
class AdapterPdfLeft : BaseAdapter<PdfLeftE>(R.layout.pdf_item_pdf_left) {
    override fun convert(helper: BaseViewHolder, item: PdfLeftE) {
        // Colours depend only on isSelect at bind time, so the list must be refreshed after a
        // row's selection changes.
        helper.setText(R.id.tvName, item.node.project_doc)
            .setTextColor(R.id.tvName, ContextCompat.getColor(mContext, if (item.isSelect) R.color.color_theme else R.color.color_tv_title))
            .setBackgroundColor(R.id.tvName, ContextCompat.getColor(mContext, if (item.isSelect) R.color.white else R.color.color_default_background))
    }
}
