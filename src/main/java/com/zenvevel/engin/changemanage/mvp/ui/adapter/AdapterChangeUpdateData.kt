/*
 * Shows one row per EntityChange.ChangeUpdateE, with a report state, the amounts from five
 * participating units and a date. The base adapter calls convert for each shown row.
 */
package com.zenvevel.engin.changemanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.engin.R
import com.zenvevel.engin.changemanage.EntityChange

/**
 * ================================================
 * 参建单位修改数据
 * ================================================
 */
class AdapterChangeUpdateData : BaseAdapter<EntityChange.ChangeUpdateE>(R.layout.engin_item_change_update_data) {

    override fun convert(helper: BaseViewHolder, item: EntityChange.ChangeUpdateE) {
        // Code 2, for example, shows engin_report_not_approved, and any code outside 1 to 3 shows
        // "--".
        helper.setText(R.id.tvTitle, when (item.parameter_info_type) {
            1 -> mContext.getString(R.string.engin_not_report)
            2 -> mContext.getString(R.string.engin_report_not_approved)
            3 -> mContext.getString(R.string.engin_reported_approved)
            else -> "--"
        })//上报状态
                .setText(R.id.tvContractorAmount, item.parameter_info_contractor_money)//施工单位金额
                .setText(R.id.tvSupervisionAmount, item.parameter_info_supervisor_money)//监理金额
                .setText(R.id.tvOwnerAmount, item.parameter_info_owner_money)//建设单位金额
                .setText(R.id.tvSuperiorUnitAmount, item.parameter_info_superior_money)//上级部门金额
                .setText(R.id.tvDesignAmount, item.parameter_info_design_money)//设计单位金额
                .setText(R.id.tvDate, TimeUtil.changeTimeFormat(item.parameter_info_time))//日期

    }
}
