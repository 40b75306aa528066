/*
 * Binds each comment to a row with its author, a shortened time, the comment text and an avatar.
 */
package com.zenvevel.oa.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.oa.Entity.InstitutionCommentE
import com.zenvevel.oa.R

class AdapterZdDetailComment : BaseAdapter<InstitutionCommentE>(R.layout.oa_item_zd_detail_comment){

    override fun convert(helper: BaseViewHolder, item: InstitutionCommentE) {
        // setGone shows the view only when the flag is true, so the divider is hidden on the first
        // row and shown on every later one.
        helper.setGone(R.id.line, helper.layoutPosition != 0)
            .setText(R.id.tvName, defaultValue(item.account_name))
            .setText(R.id.tvTime, subString(item.system_release_comment_time, "", 10))
            .setText(R.id.tvContent, defaultValue(item.system_release_comment))

        // The avatar comes from account_pic through GlideUtil, with icon_mine given as the last
        // argument.
        GlideUtil.display(mContext, item.account_pic, helper.getView(R.id.iconHead), R.mipmap.icon_mine)
    }
}
