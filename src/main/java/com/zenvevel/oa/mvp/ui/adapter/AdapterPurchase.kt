/*
 * Binds one purchase-approval row per item. The row shows the name with a "— —" fallback, the
 * organ area, the applicant, a trimmed submit time, and the total amount with 元 appended. The
 * status badge text, text color and background are all chosen from revise_info_state. The color
 * and background choices follow the same mapping as the leave and seal adapters, including the
 * leave badge images.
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

class AdapterPurchase : BaseAdapter<Entity.PurchaseE>(R.layout.oa_item_purchase) {

    override fun convert(helper: BaseViewHolder, item: Entity.PurchaseE) {
        // The amount goes through toString() before 元 is appended, so its printed form is whatever
        // that type's string form gives.
        helper
            .setText(R.id.tvTitle, item.purchase_approval_name.defaultValue("— —"))
            .setText(R.id.tvOrgan, item.organ_area.defaultValue())
            .setText(R.id.tvName, item.sub_account_name.defaultValue())
            .setText(R.id.tvTime, item.purchase_approval_sub_time.subString("", 10))//申请时间
            .setText(
                R.id.tvMoney, item.purchase_approval_total_amount.toString().addSuffix("元")
            )

            .setText(R.id.tvStatus, mContext.getApprovalStatusStr(item.revise_info_state))
            .setTextColor(
                R.id.tvStatus, mContext.getColorInt(
                    when (item.revise_info_state) {
                        // States 3, 4 and 5 get fixed colors and everything else gets yellow. Keep
                        // this in step with the background lookup below, which splits the states
                        // the same way.
                        3 -> R.color.color_tv_mark_green
                        4 -> R.color.color_tv_mark_red
                        5 -> R.color.color_tv_main
                        else -> R.color.color_tv_mark_yellow
                    }
                )
            )
            .setBackgroundRes(
                R.id.tvStatus, when (item.revise_info_state) {
                    3 -> R.mipmap.icon_oa_leave_green
                    4 -> R.mipmap.icon_oa_leave_red
                    5 -> R.mipmap.icon_oa_leave_grey
                    else -> R.mipmap.icon_oa_leave_yellow
                }
            )
        //3: 通过  4：退回  5：撤销
    }
}
