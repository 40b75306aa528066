/*
 * Binds announcement rows with a bracketed type, title, time and publisher, and picks read or
 * unread styling from oa_public_stat.
 */
package com.zenvevel.oaapp.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.oaapp.AnnouncementE
import com.zenvevel.oaapp.R

class AdapterAnnouncement : BaseAdapter<AnnouncementE>(R.layout.oaapp_item_announcement) {
    override fun convert(helper: BaseViewHolder, item: AnnouncementE) {
        helper.setText(R.id.tvAnnounceType, "【${item.oa_public_type}】")
            .setText(R.id.tvTitle, item.oa_public_title)
            .setText(R.id.tvTime, item.time)
            .setText(R.id.tvPublisher, item.account_name)

        // Status 2 passes true to setGone, which in this view-holder API makes the red point
        // visible, and it uses the theme and main text colours. Any other status hides the dot and
        // greys both texts with the auxiliary colour.
        if (item.oa_public_stat == 2){
            helper.setGone(R.id.redPoint, true)
                .setTextColor(R.id.tvAnnounceType, ContextCompat.getColor(mContext, R.color.color_theme))
                .setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.color_tv_main))
        }else{
            helper.setGone(R.id.redPoint, false)
                .setTextColor(R.id.tvAnnounceType, ContextCompat.getColor(mContext, R.color.color_tv_aux))
                .setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.color_tv_aux))
        }
    }
}
