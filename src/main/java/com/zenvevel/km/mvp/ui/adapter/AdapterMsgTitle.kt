/*
 * Lists message modules with their module_chn name and new-message count, and gives the row at
 * selPos a gray background.
 */
package com.zenvevel.km.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.km.R
import com.zenvevel.km.mvp.MsgHomeE

class AdapterMsgTitle : BaseAdapter<MsgHomeE>(R.layout.km_item_msg_title) {
    /**
     * Only read during binding, so a caller that changes it must refresh the list to move the
     * highlight.
     */
    var selPos = 0

    override fun convert(helper: BaseViewHolder, item: MsgHomeE) {
        if (helper.layoutPosition == selPos) helper.itemView.setBackgroundResource(R.color.km_color_gray)
        else helper.itemView.setBackgroundResource(android.R.color.transparent)

        helper.setText(R.id.tvTitle, item.module_chn.defaultValue(""))
            .setText(R.id.tvCount, item.msg_new_counts.toString())
            .setGone(R.id.tvCount, item.msg_new_counts > 0)
    }
}
