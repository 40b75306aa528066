/*
 * Binds document list rows with number, title, time and a status badge whose text and background
 * depend on the document type set on the adapter.
 */
package com.zenvevel.oaapp.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.getApprovalStatusStr
import com.zenvevel.common.util.getDealStatusStr
import com.zenvevel.oaapp.DocumentsE
import com.zenvevel.oaapp.R

class AdapterDocumentList : BaseAdapter<DocumentsE>(R.layout.oaapp_item_my_document) {
    /**
     * Read at bind time; only the value 5 changes the status logic.
     */
    private var documentType = 0
    override fun convert(helper: BaseViewHolder, item: DocumentsE) {
        // Type 5 takes both the badge text and its background from receive_file_id_un through the
        // deal-status helpers. Every other type uses revise_info_state and the approval-status
        // helpers.
        helper.setText(R.id.tvTextNumber, item.receive_num)
            .setText(R.id.tvContent, item.receive_title)
            .setText(R.id.tvTime, item.receive_time_str)
            .setText(
                R.id.tvStatus,
                if (documentType == 5) mContext.getDealStatusStr(item.receive_file_id_un)
                else
                    mContext.getApprovalStatusStr(item.revise_info_state)
            )
            .setBackgroundRes(
                R.id.tvStatus,
                if (documentType == 5) ApprovalUtil.getDealBgResource(item.receive_file_id_un)
                else
                    ApprovalUtil.getApprovalBgResource(item.revise_info_state)
            )
    }

    /**
     * Only rows bound after this call see the new type, so set it before supplying data.
     */
    fun setDocumentType(type: Int) {
        documentType = type
    }
}
