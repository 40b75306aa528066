/*
 * Fills each linkage month-report row with its title, report month, a publish-state label and an
 * approval-status label. Each label's background is chosen from the same state code as its text. A
 * single flag, set through showSelect, is shared by every row and decides whether the selection
 * icon appears. The icon image itself follows each item's own select field.
 */
package com.zenvevel.engin.linkage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.engin.R
import com.zenvevel.engin.linkage.EntityLinkage

class AdapterLinkageMonthReport : BaseAdapter<EntityLinkage.LinkageE>(R.layout.engin_item_linkage_month_report) {

    private var mShowSelect = false

    /**
     * The flag is read only in convert, so rows already on screen keep their old icon visibility
     * until they are bound again.
     */
    fun showSelect(show: Boolean) {
        mShowSelect = show
    }

    override fun convert(helper: BaseViewHolder, item: EntityLinkage.LinkageE) {
        // setGone shows ivSelect when mShowSelect is true and hides it otherwise. For example,
        // approval state 2 gives the passed text on a green background, while any code other than
        // 1 or 2 gives the approval text on blue.
        helper.setGone(R.id.ivSelect, mShowSelect)
                .setText(R.id.tvTitle, item.linkage_project_name)
                .setText(R.id.tvReportMonth, item.linkage_project_date)
                .setText(R.id.tvPublishState, if (item.linkage_project_state == 1) "已" else "待")// 1 = published, otherwise pending
                .setBackgroundRes(R.id.tvPublishState, if (item.linkage_project_state == 1) R.drawable.engin_shape_blue_r4 else R.drawable.engin_shape_gray_r4)
                .setText(R.id.tvStatus, when (item.linkage_approve_total_state) {
                    1 -> mContext.getString(com.zenvevel.common.R.string.approving)
                    2 -> mContext.getString(com.zenvevel.common.R.string.passed)
                    else -> mContext.getString(com.zenvevel.common.R.string.approval)
                })
                .setBackgroundRes(R.id.tvStatus, when (item.linkage_approve_total_state) {
                    1 -> R.drawable.shape_aux_orange_r6
                    2 -> R.drawable.shape_aux_green_r6
                    else -> R.drawable.shape_blue_r6
                })
                .setImageResource(R.id.ivSelect, if (item.select) R.mipmap.icon_select_pre else R.mipmap.icon_select)
    }


}
