/*
 * Binds one row per internal document: the organ as the title, the document name, the uploader,
 * and the creation time shown as received. The status label's text and background are both derived
 * from revise_info_state through the shared approval helpers, so the wording and the color stay
 * matched.
 */
package com.zenvevel.oaapp.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.getApprovalStatusStr
import com.zenvevel.oaapp.InternalDocumentE
import com.zenvevel.oaapp.R

class AdapterInternalDocument : BaseAdapter<InternalDocumentE>(R.layout.oaapp_item_internal_documents) {

    override fun convert(helper: BaseViewHolder, item: InternalDocumentE) {
        helper.setText(R.id.tvTitle, item.organ)
            .setText(R.id.tvFileName, item.internal_document_name)
            .setText(R.id.tvUploadPate, item.internal_document_create_time)
            .setText(R.id.tvUploader, item.account_name)
            .setText(R.id.tvStatus, getApprovalStatusStr(mContext, item.revise_info_state))
            .setBackgroundRes(R.id.tvStatus, ApprovalUtil.getApprovalBgResource(item.revise_info_state))
    }
}
