/*
 * Shows each MonitorE camera as a row with its name and a preview image from url, loaded through
 * GlideUtil with a default video background.
 */
package com.zenvevel.safe.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.MonitorE

class AdapterVideo : BaseAdapter<MonitorE>(R.layout.safe_item_monitor) {
    override fun convert(helper: BaseViewHolder, item: MonitorE) {
        // itemContent and btnTop are separate child-click targets, so the host can react to each
        // one differently.
        helper
            .setText(R.id.tvName, defaultValue(item.camera))
            .addOnClickListener(R.id.itemContent)
            .addOnClickListener(R.id.btnTop)

        GlideUtil.display(
            helper.itemView.context, defaultValue(item.url, ""), helper.getView<ImageView>(
                R.id.imageView
            ), R.mipmap.bg_video_default
        )
    }
}
