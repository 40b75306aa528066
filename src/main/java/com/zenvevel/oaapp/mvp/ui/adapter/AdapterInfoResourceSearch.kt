/*
 * Fills one search-result row per information resource. The displayed name is passed through
 * StringUtil.matcherKeyword with the adapter's inherited keyword and the aux red color, so the
 * matched text is colored. Uploader and creation date are set the same way on every row, whichever
 * branch ran.
 */
package com.zenvevel.oaapp.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.oaapp.InfoResourcesE
import com.zenvevel.oaapp.R

class AdapterInfoResourceSearch : BaseAdapter<InfoResourcesE>(R.layout.oaapp_item_info_resource_search) {

    override fun convert(helper: BaseViewHolder, item: InfoResourcesE) {

        // Without an attached file, the resource's own name is highlighted against the search
        // keyword. File size and icon are cleared to their empty defaults when no file exists.
        if (item.file_list == null || item.file_list!!.isEmpty()) {
            helper.setText(R.id.tvFileName, StringUtil.matcherKeyword(keyword, item.information_resources_name, ContextCompat.getColor(mContext, R.color.color_aux_red)))
                .setText(R.id.tvFileSize, "")
                .setImageResource(R.id.ivFile, FileUtil.getFileTypeIcon1(""))

        } else {
            // Only the first entry of file_list is shown, so any further attached files do not
            // appear in the row.
            val fileE = item.file_list!![0]
            // A null org_name becomes an empty string, both for keyword highlighting here and for
            // choosing the type icon below.
            helper.setText(R.id.tvFileName, StringUtil.matcherKeyword(keyword, fileE.org_name?:"", ContextCompat.getColor(mContext, R.color.color_aux_red)))
                .setText(R.id.tvFileSize, FileUtil.formatFileSize(fileE.file_size))
                .setImageResource(R.id.ivFile, FileUtil.getFileTypeIcon1(fileE.org_name.defaultValue("")))
        }
        // TimeUtil.changeTimeFormat rewrites the creation time into the yyyy.MM.dd output pattern,
        // and the input pattern is left to that helper's default.
        helper.setText(R.id.tvPerson, item.account_name)
            .setText(R.id.tvTime, TimeUtil.changeTimeFormat(item.information_resources_create_time, format2 = "yyyy.MM.dd"))
    }
}
