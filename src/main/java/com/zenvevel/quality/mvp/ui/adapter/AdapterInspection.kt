/*
 * Binds each DailyInspectionE to a quality_item_inspection row, showing title, checker, date and
 * state text, and showing or hiding a punishment icon.
 */
package com.zenvevel.quality.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.StatementUtil
import com.zenvevel.quality.R
import com.zenvevel.quality.entity.DailyInspectionE

class AdapterInspection : BaseAdapter<DailyInspectionE>(R.layout.quality_item_inspection) {
    override fun convert(helper: BaseViewHolder, item: DailyInspectionE) {
        // StatementUtil gets the tvState view along with the status code; the punishment icon is
        // visible only when daily_inspection_activity equals 1 and is GONE otherwise.
        helper.setText(R.id.tvTitle, item.daily_inspection_title)
                .setText(R.id.tvEducator, item.account_name_check)
                .setText(R.id.tvDate, item.daily_inspection_date)
                .setText(R.id.tvState, StatementUtil.getStateInspection(mContext, item.daily_inspection_status, helper.getView(R.id.tvState)))
                .setGone(R.id.ivPunish, item.daily_inspection_activity == 1)
    }

}
