/*
 * Binds information-resource rows. Only the first attached file is checked, to choose between a
 * local-file state and a downloadable state. When matching is on, the search keyword is
 * highlighted in the resource name. Clicks on the row body and on the preview button are
 * registered as child clicks for the owner to handle.
 */
package com.zenvevel.oaapp.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getColorInt
import com.zenvevel.oaapp.InfoResourcesE
import com.zenvevel.oaapp.R

class AdapterInfoResource : BaseAdapter<InfoResourcesE>(R.layout.oaapp_item_info_resource) {
    /**
     * When true, names are highlighted with the keyword; set through setMatch.
     */
    private var mMatch = false

    override fun convert(helper: BaseViewHolder, item: InfoResourcesE) {
        item.file_list?.takeIf { it.isNotEmpty() }?.run {
            val file = this[0]
            // A file already present locally shows its size and hides the download icon and the
            // preview button; otherwise the size is hidden and both controls appear.
            if (FileUtil.hasFile(mContext, file.url)){
                helper.setGone(R.id.tvFileSize, true)
                    .setGone(R.id.iconDown, false)
                    .setGone(R.id.btnPreview, false)
            }else{
                helper.setGone(R.id.tvFileSize, false)
                    .setGone(R.id.iconDown, true)
                    .setGone(R.id.btnPreview, true)
            }

            // org_name falls back to an empty string before the file-type icon is chosen.
            helper.setText(R.id.tvFileSize, FileUtil.formatFileSize(file.file_size))
                .setImageResource(R.id.ivFile, FileUtil.getFileTypeIcon1(file.org_name.defaultValue("")))
        } ?: run {
            // With no files, all three controls are hidden and the icon is chosen from an empty
            // name.
            helper.setGone(R.id.tvFileSize, false)
                .setGone(R.id.iconDown, false)
                .setGone(R.id.btnPreview, false)
                .setImageResource(R.id.ivFile, FileUtil.getFileTypeIcon1(""))
        }

        helper.setText(
            R.id.tvFileName, if (mMatch)
                StringUtil.matcherKeyword(
                    keyword, item.information_resources_name,
                    mContext.getColorInt(R.color.color_aux_red)
                ) else item.information_resources_name
        )
            .setText(R.id.tvPerson, item.account_name)
            .setText(
                R.id.tvTime,
                TimeUtil.changeTimeFormat(item.information_resources_create_time, format2 = "yyyy.MM.dd")
            )
            .addOnClickListener(R.id.rlContent, R.id.btnPreview)
    }

    fun setMatch(match: Boolean){
        mMatch = match
    }
}
