/*
 * Binds a document-handling reply row with time, handler and result, and shows the picture and
 * file sections only when their lists have entries.
 */
package com.zenvevel.oaapp.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.widget.FileRecyclerView
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.oaapp.DocumentsReplyE
import com.zenvevel.oaapp.R

class AdapterDocumentDealDetail :
    BaseAdapter<DocumentsReplyE>(R.layout.oaapp_item_document_deal_detail) {
    override fun convert(helper: BaseViewHolder, item: DocumentsReplyE) {
        helper.setText(R.id.tvTime, item.resolve_time)
            .setText(R.id.tvHandler, item.account_name)
            .setText(R.id.tvProcessingContent, item.resolve_result)

        // Null and empty lists are treated alike: the label and the list view are both hidden, so
        // no empty heading is left behind.
        if (item.pic_list.isNullOrEmpty()) {
            helper.setGone(R.id.annexPicture, false)
                .setGone(R.id.pictureList, false)
        } else {
            helper.setGone(R.id.annexPicture, true)
                .setGone(R.id.pictureList, true)
            helper.getView<PhotoPicker>(R.id.pictureList).setNewData(item.pic_list)
        }

        // Files follow the same rule: the manuscript label and FileRecyclerView are shown together
        // and filled through setFileData only when file_list has entries.
        if (item.file_list.isNullOrEmpty()) {
            helper.setGone(R.id.annexManuscript, false)
                .setGone(R.id.listFile, false)
        } else {
            helper.setGone(R.id.annexManuscript, true)
                .setGone(R.id.listFile, true)
            helper.getView<FileRecyclerView>(R.id.listFile).setFileData(item.file_list)
        }

    }
}
