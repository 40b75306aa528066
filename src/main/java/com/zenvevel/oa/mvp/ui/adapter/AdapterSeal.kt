/*
 * Fills one seal-use-request row per item. The row shows a title made by appending 用章申请 to
 * stamp_approval_name, the organ, the applicant, the person using the seal and a trimmed submit
 * time. The status badge takes its text, text color and background from three separate lookups on
 * revise_info_state, so a new state must be added to all three.
 */
package com.zenvevel.oa.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getApprovalStatusStr
import com.zenvevel.common.util.getColorInt
import com.zenvevel.common.util.subString
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R

class AdapterSeal : BaseAdapter<Entity.SealE>(R.layout.oa_item_seal) {

    override fun convert(helper: BaseViewHolder, item: Entity.SealE) {
        // Here defaultValue is given "" explicitly for organ, applicant and user, unlike the
        // no-argument calls in the purchase adapter.
        helper
            .setText(R.id.tvTitle, item.stamp_approval_name.addSuffix("用章申请"))
            .setText(R.id.tvOrgan, item.organ_area.defaultValue(""))
            .setText(R.id.tvName, item.apply_account_name.defaultValue(""))//申请人
            .setText(R.id.tvUseName, item.stamp_approval_user_name.defaultValue(""))//使用人
            .setText(R.id.tvTime, item.stamp_approval_sub_time.subString("", 10))//申请时间

            .setText(R.id.tvStatus, mContext.getApprovalStatusStr(item.revise_info_state))
            .setTextColor(
                R.id.tvStatus, mContext.getColorInt(
                    when (item.revise_info_state) {
                        // States 3, 4 and 5 get fixed colors and all other states get yellow,
                        // matching the background lookup below.
                        3 -> R.color.color_tv_mark_green
                        4 -> R.color.color_tv_mark_red
                        5 -> R.color.color_tv_main
                        else -> R.color.color_tv_mark_yellow
                    }
                )
            )
            .setBackgroundRes(
                R.id.tvStatus, when (item.revise_info_state) {
                    // This uses the same badge images as the leave adapter, with grey for state 5
                    // and yellow for any state outside 3 to 5.
                    3 -> R.mipmap.icon_oa_leave_green
                    4 -> R.mipmap.icon_oa_leave_red
                    5 -> R.mipmap.icon_oa_leave_grey
                    else -> R.mipmap.icon_oa_leave_yellow
                }
            )
        //3: 通过  4：退回  5：撤销
    }
}
