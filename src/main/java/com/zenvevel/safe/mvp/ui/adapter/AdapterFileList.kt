/*
 * Shows one file per row, with an icon chosen by whether FileUtil finds the file, its name, a type
 * label taken from the extension and a formatted size.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.safe.R

class AdapterFileList : BaseAdapter<FileE>(R.layout.common_item_file) {
    override fun convert(helper: BaseViewHolder, item: FileE) {
        // Both branches set the icon because rows are recycled, and a previous item's icon would
        // otherwise stay.
        if (FileUtil.hasFile(mContext, item.url)) {
            helper.setImageResource(R.id.ivFileDown, R.mipmap.btn_safe_fileread)
        } else {
            helper.setImageResource(R.id.ivFileDown, R.mipmap.btn_safe_filedownload)
        }
        // org_name must be non-null here, or the !! throws.
        helper.setText(R.id.tvFileName, item.org_name)
            .setText(R.id.tvFileType, getFileType(item.org_name!!))
            .setText(R.id.tvFileSize, FileUtil.formatFileSize(item.file_size))
    }

    /**
     * Returns the text after the last dot plus the 文件 suffix, so "a.tar.gz" gives "gz文件". A name
     * with no dot comes back unchanged, and a blank name gives "".
     */
    private fun getFileType(fileName: String): String {
        if (fileName.isBlank()) return ""
        val index = fileName.lastIndexOf(".")
        return if (index != -1) fileName.substring(index + 1) + "文件" else fileName
    }
}
