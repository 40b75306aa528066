/*
 * Binds each LiveBroadcastE as a comment row: the account name, time and content go in as text,
 * and pic_url is loaded into the head icon through GlideUtil, with R.mipmap.icon_mine also passed.
 */
package com.zenvevel.ring.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.ring.R
import com.zenvevel.ring.entity.LiveBroadcastE
import android.widget.ImageView

class AdapterComment : BaseAdapter<LiveBroadcastE>(R.layout.ring_item_comment) {
    override fun convert(helper: BaseViewHolder, item: LiveBroadcastE) {
        helper.setText(R.id.tv_name, item.account_name)
                .setText(R.id.tv_date, item.live_broadcast_time)
                .setText(R.id.tv_comment, item.live_broadcast_content)

        GlideUtil.display(mContext, item.pic_url, helper.getView<ImageView>(R.id.img_head_icon), R.mipmap.icon_mine)
    }
}
