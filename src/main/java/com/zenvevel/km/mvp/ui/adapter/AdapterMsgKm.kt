/*
 * Binds a message row with its content, formatted time, delete button and whole-row click target,
 * styled by read status.
 */
package com.zenvevel.km.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.km.R

class AdapterMsgKm : BaseAdapter<MsgE>(R.layout.km_item_msg) {

    override fun convert(helper: BaseViewHolder, item: MsgE) {
        // Status 1 gets the main text color and any other status the auxiliary color; the color is
        // set on every bind because holders are reused.
        if (item.msg_status == 1) helper.setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, R.color.color_tv_main))
        else helper.setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, R.color.color_tv_aux))

        // setGone takes a visible flag, so the dot shows only for status 1 and is removed
        // otherwise.
        helper.setGone(R.id.point, item.msg_status == 1)
            .setText(R.id.tvContent, item.msg)
            .setText(R.id.tvTime, TimeUtil.timeToFormat(item.msg_time))
            .addOnClickListener(R.id.btnDel)
            .addOnClickListener(R.id.rlItem)
    }
}
