/*
 * Binds each FileE to a row of the common_item_file layout. Whether the file already exists
 * locally decides whether the row shows its size text or its download icon. Taps on the row and on
 * its preview button go to the adapter's child click callback.
 */
package com.zenvevel.common.base

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE

class AdapterFileList : BaseAdapter<FileE>(R.layout.common_item_file){

    override fun convert(helper: BaseViewHolder, item: FileE) {
        // setGone(id, true) makes a view visible and false makes it GONE, so a local copy shows
        // the size and hides the download icon, and a missing one does the reverse.
        if(FileUtil.hasFile(mContext, item.url)){
            helper.setGone(R.id.tvFileSize, true).setGone(R.id.iconFileDown22, false)
        }else{
            helper.setGone(R.id.tvFileSize,false).setGone(R.id.iconFileDown22, true)
        }
        // The fileLine divider is hidden only for the row at position 0; name, time, formatted
        // size and a type icon derived from org_name are set on every bind.
        helper.setGone(R.id.fileLine, helper.layoutPosition != 0)
                .setText(R.id.tvFileName, item.org_name)
                .setText(R.id.tvTime, item.showTime)
                .setText(R.id.tvFileSize, FileUtil.formatFileSize(item.file_size))
                .setImageResource(R.id.iconFile, FileUtil.getFileTypeIcon(item.org_name.defaultValue("")))
                .addOnClickListener(R.id.rlContent, R.id.btnPreview)
    }
}
