/*
 * Binds one leave-request row per list item. convert turns the numeric leave_type into a label and
 * joins each start or end date with its time. It then gives the status view a text, a text color
 * and a background, all keyed by the same revise_info_state value, so the three lookups on that
 * state must be kept in step.
 */
package com.zenvevel.oa.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getApprovalStatusStr
import com.zenvevel.common.util.getColorInt
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R

class AdapterLeave : BaseAdapter<Entity.LeaveE>(R.layout.oa_item_leave) {

    override fun convert(helper: BaseViewHolder, item: Entity.LeaveE) {
        helper
            .setText(
                R.id.tvType, when (item.leave_type) {
                    // Codes 1 through 8 each get their own label. Any other code, including 0 or a
                    // value added later on the server, falls through to the else label.
                    1 -> "事假"
                    2 -> "病假"
                    3 -> "婚假"
                    4 -> "产假"
                    5 -> "工伤假"
                    6 -> "丧假"
                    7 -> "公假"
                    8 -> "年休假"
                    else -> "其他"
                }
            )
            .setText(R.id.tvStartTime, item.leave_start_date + " " + item.leave_start_time)//开始时间
            .setText(R.id.tvEndTime, item.leave_end_date + " " + item.leave_end_time)//结束时间
            .setText(R.id.tvName, item.sub_account_name.defaultValue())//申请人
            .setText(R.id.tvJob, item.organ.addPrefixAndSuffix("【", "】"))//组织

            .setText(R.id.tvStatus, mContext.getApprovalStatusStr(item.revise_info_state))
            .setTextColor(
                R.id.tvStatus, mContext.getColorInt(
                    when (item.revise_info_state) {
                        // States 3, 4 and 5 each get a fixed text color, and every other state,
                        // for example 1, shows yellow. The background lookup below uses the same
                        // split, so the text and the badge always agree.
                        3 -> R.color.color_tv_mark_green
                        4 -> R.color.color_tv_mark_red
                        5 -> R.color.color_tv_main
                        else -> R.color.color_tv_mark_yellow
                    }
                )
            )
            .setBackgroundRes(
                R.id.tvStatus, when (item.revise_info_state) {
                    // State 5 pairs the grey badge with color_tv_main text. Any state outside 3 to
                    // 5 gets the yellow badge.
                    3 -> R.mipmap.icon_oa_leave_green
                    4 -> R.mipmap.icon_oa_leave_red
                    5 -> R.mipmap.icon_oa_leave_grey
                    else -> R.mipmap.icon_oa_leave_yellow
                }
            )
        //3: 通过  4：退回  5：撤销

    }
}
