/*
 * Binds InvoiceE records into list rows with a shared-invoice title, area, provider account name,
 * invoice count and submit time, then styles a status badge from revise_info_state. Unlike
 * AdapterContract, it sets the status text here as fixed labels rather than through
 * getApprovalStatusStr. The colours and backgrounds follow the same state mapping.
 */
package com.zenvevel.oa.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.oa.Entity.InvoiceE
import com.zenvevel.oa.R

class AdapterInvoice
    : BaseAdapter<InvoiceE>(R.layout.oa_item_invoice) {

    override fun convert(helper: BaseViewHolder, item: InvoiceE) {
        helper.setText(R.id.tvTitle, item.invoice_share_type_string.addSuffix("-共享发票", "— —"))
                .setText(R.id.tvOrgan, item.organ_area.defaultValue())
                .setText(R.id.tvApplyName, item.provider_account_name.defaultValue())
                .setText(R.id.tvFzr, item.invoice_share_num.toString().addSuffix("张"))
                .setText(R.id.tvTime, item.invoice_share_sub_time.subString("", 10))

        // States 3, 4 and 5 each get a fixed label, colour and icon. Every other value, including
        // an unknown one, falls back to the yellow label and icon.
        when (item.revise_info_state) {
            3 -> helper.setText(R.id.tvStatus, "已通过")
                    .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_tv_mark_green))
                    .setBackgroundRes(R.id.tvStatus, R.mipmap.icon_oa_leave_green)

            4 -> helper.setText(R.id.tvStatus, "未通过")
                    .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_tv_mark_red))
                    .setBackgroundRes(R.id.tvStatus, R.mipmap.icon_oa_leave_red)

            5 -> helper.setText(R.id.tvStatus, "已撤销")
                    .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_tv_main))
                    .setBackgroundRes(R.id.tvStatus, R.mipmap.icon_oa_leave_grey)

            else -> helper.setText(R.id.tvStatus, "正在审批")
                    .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_tv_mark_yellow))
                    .setBackgroundRes(R.id.tvStatus, R.mipmap.icon_oa_leave_yellow)
        }
    }
}
