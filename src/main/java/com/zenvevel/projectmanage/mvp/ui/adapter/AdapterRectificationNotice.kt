/*
 * Binds each Entity.RectificationNotifyE to a pm_item_rectification_notice row. The submit time is
 * reformatted from "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd". The status badge is chosen by
 * rectify_notice_reply_state. Notices in state 2 always show the reply-and-notice buttons labelled
 * 回复单. Other notices show them labelled 去整改 only to the principal account.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.jess.arms.utils.DataHelper

class AdapterRectificationNotice :
    BaseAdapter<Entity.RectificationNotifyE>(R.layout.pm_item_rectification_notice) {

    override fun convert(helper: BaseViewHolder, item: Entity.RectificationNotifyE) {
        // Clicks on rlNotice, btnNotifyDetail and btnReplyDetail are registered for the adapter's
        // child-click listener.
        helper.setText(R.id.tvTitle, item.rectify_notice_file_name.defaultValue())
            .setText(R.id.tvProject, item.organ.defaultValue())
            .setText(
                R.id.tvDate,
                TimeUtil.timeFormatToOther(item.rectify_notice_sub_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
            )
            .addOnClickListener(R.id.rlNotice, R.id.btnNotifyDetail, R.id.btnReplyDetail)

        // Only state 2 gets the rectified text with the theme color and a light blue background.
        // Every other state, including unknown ones, gets the rectification text in yellow.
        when (item.rectify_notice_reply_state) {
            2 -> {
                helper
                    .setText(R.id.tvStatus, R.string.status_rectified)
                    .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_theme))
                    .setBackgroundRes(R.id.tvStatus, R.drawable.shape_light_blue_r25)
            }
            else -> {
                helper
                    .setText(R.id.tvStatus, R.string.status_rectification)
                    .setTextColor(
                        R.id.tvStatus,
                        ContextCompat.getColor(mContext, R.color.color_tv_mark_yellow)
                    )
                    .setBackgroundRes(R.id.tvStatus, R.drawable.shape_light_yellow_r25)
            }
        }

        //根据rectify_notice_reply_state处理单是否回复来判断是否可以回复限期整改通知单
        if (item.rectify_notice_reply_state != 2) {
            // Unreplied notices default to showing rlNotice and hiding llReplyAndNotice. In this
            // helper, setGone(id, true) shows the view.
            helper.setGone(R.id.rlNotice, true).setGone(R.id.llReplyAndNotice, false)
            // Only the principal gets the buttons, matched against accountId from shared
            // preferences. The positive-id check stops a zero or negative principal id from ever
            // matching.
            if (item.principal_account_id == DataHelper.getIntergerSF(mContext, "accountId") && item.principal_account_id > 0)
                helper.setGone(R.id.rlNotice, false).setGone(R.id.llReplyAndNotice, true)
                    .setText(R.id.btnReplyDetail,"去整改")

        } else
            helper.setGone(R.id.rlNotice, false).setGone(R.id.llReplyAndNotice, true)
                .setText(R.id.btnReplyDetail,"回复单")

    }
}
