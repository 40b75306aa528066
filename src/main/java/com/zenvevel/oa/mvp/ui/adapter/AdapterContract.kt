/*
 * Binds ContractE records into list rows showing the approval name, area, responsible person,
 * number and submit time, plus a status badge. Text fields go through the shared defaultValue and
 * subString helpers. The badge's text, text colour and background are all chosen from
 * revise_info_state.
 */
package com.zenvevel.oa.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getApprovalStatusStr
import com.zenvevel.common.util.getColorInt
import com.zenvevel.common.util.subString
import com.zenvevel.oa.Entity.ContractE
import com.zenvevel.oa.R

class AdapterContract
    : BaseAdapter<ContractE>(R.layout.oa_item_contract) {

    override fun convert(helper: BaseViewHolder, item: ContractE) {
        // Only the title gets an explicit "— —" fallback; the other defaultValue calls use the
        // helper's own default.
        helper.setText(R.id.tvTitle, item.contract_approval_name.defaultValue("— —"))
                .setText(R.id.tvOrgan, item.organ_area.defaultValue())
                .setText(R.id.tvName, item.contract_approval_due_person.defaultValue())
                .setText(R.id.tvNumber, item.contract_approval_number.defaultValue())
                .setText(R.id.tvTime, item.contract_approval_sub_time.subString("", 10))
                .setText(R.id.tvStatus, mContext.getApprovalStatusStr(item.revise_info_state))
                .setText(R.id.tvStatus, mContext.getApprovalStatusStr(item.revise_info_state))
                .setTextColor(
                        R.id.tvStatus,
                        mContext.getColorInt(
                                when (item.revise_info_state) {
                                    // States 3, 4 and 5 each get their own colour. Any other
                                    // value, including an unknown code, falls through to yellow.
                                    3 -> R.color.color_tv_mark_green
                                    4 -> R.color.color_tv_mark_red
                                    5 -> R.color.color_tv_main
                                    else -> R.color.color_tv_mark_yellow
                                }
                        )
                )
                .setBackgroundRes(
                        R.id.tvStatus,
                        when (item.revise_info_state) {
                            // The background follows the same state mapping as the text colour, so
                            // a change to one branch should be mirrored in the other. For example,
                            // state 4 gives red text on the red icon.
                            3 -> R.mipmap.icon_oa_leave_green
                            4 -> R.mipmap.icon_oa_leave_red
                            5 -> R.mipmap.icon_oa_leave_grey
                            else -> R.mipmap.icon_oa_leave_yellow
                        }
                )
    }
}
