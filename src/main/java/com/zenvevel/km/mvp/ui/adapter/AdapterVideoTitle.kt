/*
 * Lists VideoOrgE entries by organ name and highlights the row whose layout position equals selPos
 * with a gray background.
 */
package com.zenvevel.km.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.km.R
import com.zenvevel.km.mvp.VideoOrgE

class AdapterVideoTitle : BaseAdapter<VideoOrgE>(R.layout.km_item_video_org_title) {

    // Position of the highlighted item
    var selPos = 0

    override fun convert(helper: BaseViewHolder, item: VideoOrgE) {
        // Both branches set a background so a recycled view drops an old highlight. Because selPos
        // starts at 0, the first row is highlighted until it is changed.
        if (helper.layoutPosition == selPos) {
            helper.itemView.setBackgroundResource(R.color.km_color_gray)
        } else {
            helper.itemView.setBackgroundResource(android.R.color.transparent)
        }

        helper.setText(R.id.tvTitle, item.organ.defaultValue(""))
    }
}
