/*
 * Shows each MonitorE as a camera name over an image that GlideUtil loads from item.url.
 */
package com.zenvevel.km.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.km.R
import com.zenvevel.km.mvp.MonitorE

class AdapterVideo : BaseAdapter<MonitorE>(R.layout.km_item_video) {

    override fun convert(helper: BaseViewHolder, item: MonitorE) {
        helper.setText(R.id.tvName, item.camera.defaultValue())

        // The url passes through defaultValue("") before loading, and bg_video_default is handed
        // to GlideUtil.display along with it.
        GlideUtil.display(helper.itemView.context, item.url.defaultValue(""),
                helper.getView(R.id.imageView), R.mipmap.bg_video_default)
    }
}
