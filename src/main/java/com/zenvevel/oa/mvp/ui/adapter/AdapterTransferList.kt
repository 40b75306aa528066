/*
 * Lists transfer requests as cards. Each card shows a status badge, the transfer kind, the
 * outgoing and receiving projects, the total amount, the applicant and the creation time. The
 * bound item may be null, and each text then falls back to a placeholder such as "--" or "0.0". A
 * tap on the whole card reports the layout position and the possibly null item through
 * onItemClick.
 */
package com.zenvevel.oa.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.getApprovalStatusStr
import com.zenvevel.common.util.getColorInt
import com.zenvevel.common.util.extension.or
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R

class AdapterTransferList : BaseAdapter<Entity.TransferListE>(R.layout.oa_item_transfer) {

    var onItemClick: ((position: Int, item: Entity.TransferListE?) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, data: Entity.TransferListE?) {
        // A null status clears the tvStatus text and background, so a recycled view does not keep
        // the previous row's status.
        setStatus(data?.revise_info_state, holder)
        // An allocation_type of 1 reads as a material transfer and 2 as an equipment transfer;
        // anything else, null included, reads as unknown.
        holder.setText(R.id.tvTitle,when (data?.allocation_type) {
            1 -> "材料类调拨"
            2 -> "设备类调拨"
            else -> "未知类型"
        })

        holder.setText(R.id.tvOutProjectName, "调出项目：${data?.organ_area.or("--")}")
        holder.setText(R.id.tvInProjectName, "调入项目：${data?.receive_organ_area.or("--")}")
        holder.setText(R.id.tvMoney, "发料总金额：${data?.allocation_total_money.or("0.0")}元")
        holder.setText(R.id.tvPeople, "申请人：${data?.account_name.or("--")}")
        holder.setText(R.id.tvTime, "${data?.allocation_create_date.or("--")}")
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.layoutPosition, data) }
    }

    private fun setStatus(status: Int?, holder: BaseViewHolder) {
        // The text comes from getApprovalStatusStr, and the colour and badge are picked from the
        // same code. Status 4 gives red text on the red badge, and 5 gives the main text colour on
        // the grey badge. Any code other than 3, 4 and 5 gives the yellow pair.
        status?.let {
            holder.setText(R.id.tvStatus, getApprovalStatusStr(mContext, it))
                .setTextColor(R.id.tvStatus, mContext.getColorInt(when (it) {
                    3 -> R.color.color_tv_mark_green
                    4 -> R.color.color_tv_mark_red
                    5 -> R.color.color_tv_main
                    else -> R.color.color_tv_mark_yellow
                }))
                .setBackgroundRes(R.id.tvStatus, when (it) {
                    3 -> R.mipmap.icon_oa_leave_green
                    4 -> R.mipmap.icon_oa_leave_red
                    5 -> R.mipmap.icon_oa_leave_grey
                    else -> R.mipmap.icon_oa_leave_yellow
                })
        } ?: holder.setText(R.id.tvStatus, "").setBackgroundRes(R.id.tvStatus, 0)
    }

}
