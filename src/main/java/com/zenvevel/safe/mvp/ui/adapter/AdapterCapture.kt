/*
 * Binds each CaptureE to a snapshot row with its content, its time and a GlideUtil-loaded picture
 * that falls back to a default list background.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.CaptureE

class AdapterCapture : BaseAdapter<CaptureE>(R.layout.safe_item_capture_2) {
    override fun convert(helper: BaseViewHolder, item: CaptureE) {
        // Both contentView and imageView are registered as child clicks, so the host can tell a
        // tap on the text from a tap on the picture.
        helper.setText(R.id.tvName, item.snapshot_content)
            .setText(R.id.tvTime, defaultValue(item.snapshot_time, ""))
            .addOnClickListener(R.id.contentView)
            .addOnClickListener(R.id.imageView)
        GlideUtil.display(
            helper.itemView.context,
            item.pic_url,
            helper.getView(R.id.imageView),
            R.mipmap.bg_safe_list_default
        )
    }
}
