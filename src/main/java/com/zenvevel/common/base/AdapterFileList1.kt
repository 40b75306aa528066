/*
 * Binds each FileE to a row of the common_item_file_1 layout. Unlike the other file adapter, it
 * also toggles the preview button, has no divider handling and picks the type icon through
 * FileUtil.getFileTypeIcon1.
 */
package com.zenvevel.common.base

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE

class AdapterFileList1 : BaseAdapter<FileE>(R.layout.common_item_file_1) {

    override fun convert(helper: BaseViewHolder, item: FileE) {
        // With a local copy the size is shown while iconDown and btnPreview are GONE; without one
        // the size is GONE and both of those views are visible.
        if (FileUtil.hasFile(mContext, item.url)) {
            helper.setGone(R.id.tvFileSize, true).setGone(R.id.iconDown, false)
                .setGone(R.id.btnPreview, false)
        } else {
            helper.setGone(R.id.tvFileSize, false).setGone(R.id.iconDown, true)
                .setGone(R.id.btnPreview, true)
        }
        // Clicks on rlContent and btnPreview reach the adapter's child click listener, which tells
        // them apart by view id.
        helper.setText(R.id.tvFileName, item.org_name)
            .setText(R.id.tvTime, item.showTime)
            .setText(R.id.tvFileSize, FileUtil.formatFileSize(item.file_size))
            .setImageResource(
                R.id.iconFile,
                FileUtil.getFileTypeIcon1(item.org_name.defaultValue(""))
            ).addOnClickListener(R.id.rlContent, R.id.btnPreview)
    }
}
