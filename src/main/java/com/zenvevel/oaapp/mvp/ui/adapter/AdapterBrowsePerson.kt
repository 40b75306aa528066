/*
 * Binds each reader row to the account name and an avatar loaded through GlideUtil, with
 * R.mipmap.icon_mine passed as the default image.
 */
package com.zenvevel.oaapp.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.oaapp.AnnouncementHaveReadE
import com.zenvevel.oaapp.R

class AdapterBrowsePerson : BaseAdapter<AnnouncementHaveReadE>(R.layout.oaapp_item_browse_person) {
    override fun convert(helper: BaseViewHolder, item: AnnouncementHaveReadE) {
        helper.setText(R.id.tvName, item.account_name)
        GlideUtil.display(mContext, item.account_pic, helper.getView(R.id.ivAvatar), R.mipmap.icon_mine)
    }

}
