/*
 * Shows chat messages in a list with two row layouts, picked by whether a message's account id
 * matches the accountId stored for this device. getDefItemViewType chooses the layout, and convert
 * fills the avatar, name and time. It then shows either the message text or the first attached
 * image.
 */
package com.zenvevel.imchat.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.imchat.R
import com.zenvevel.imchat.mvp.Entity
import com.jess.arms.utils.DataHelper

class AdapterIM : BaseMultiItemQuickAdapter<Entity.IMMsgE, BaseViewHolder>(null) {

    /**
     * Read once, when the adapter is built, so a later change to the stored value is not seen by
     * this instance.
     */
    private val accountId = DataHelper.getIntergerSF(mContext, "accountId")

    init {
        addItemType(101, R.layout.chat_item_im_type1)
        addItemType(102, R.layout.chat_item_im_type2)
    }


    override fun getDefItemViewType(position: Int): Int {
        return when (getItem(position) is Entity.IMMsgE) {
            // Messages whose account id equals accountId use type 102; all others use 101. For
            // example, with accountId 7, a message from account 7 gets 102 and one from account 3
            // gets 101.
            true -> when (getItem(position)?.free_talk_account_id == accountId) {
                true -> 102
                else -> 101
            }
            else -> super.getDefItemViewType(position)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Entity.IMMsgE) {
        GlideUtil.display(mContext, item.free_talk_account_pic_url.defaultValue(""), helper.getView<ImageView>(R.id.im_head), R.mipmap.icon_mine)
        helper.addOnClickListener(R.id.im_image)
        helper.setText(R.id.im_name, item.getJobName())
                .setText(R.id.im_time, item.free_talk_account_report_time)
        // This is null when the attachment list is null, so the `!= true` test treats a null list
        // and an empty list alike as text-only.
        val hasImg = item.free_talk_file_url?.isNotEmpty()
        if (hasImg != true) {
            // The text container and the image view are toggled in opposite directions, so a row
            // never leaves both in the same state.
            helper.setGone(R.id.im_content_view, true)
                    .setGone(R.id.im_image, false)
                    .setText(R.id.im_content, item.free_talk_content.defaultValue())
        } else {
            helper.setGone(R.id.im_content_view, false)
                    .setGone(R.id.im_image, true)
            // Only the first attachment is shown, even if the list holds more.
            GlideUtil.display(mContext, item.free_talk_file_url?.get(0)?.url.defaultValue(""), helper.getView<ImageView>(R.id.im_image))
        }
    }

}
