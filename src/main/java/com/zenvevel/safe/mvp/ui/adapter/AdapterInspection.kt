/*
 * Binds DailyInspectionE entries to rows that show the title, the checker's account name, the
 * date, a status label and the ivPunish marker.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.StatementUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.DailyInspectionE

class AdapterInspection : BaseAdapter<DailyInspectionE>(R.layout.safe_item_inspection) {
    override fun convert(helper: BaseViewHolder, item: DailyInspectionE) {
        // getStateInspection is passed the tvState view as well as the status, and its returned
        // text is set. ivPunish is visible only when daily_inspection_activity equals 1 and is
        // gone otherwise.
        helper.setText(R.id.tvTitle, item.daily_inspection_title)
            .setText(R.id.tvEducator, item.account_name_check)
            .setText(R.id.tvDate, item.daily_inspection_date)
            .setText(
                R.id.tvState, StatementUtil.getStateInspection(
                    mContext,
                    item.daily_inspection_status,
                    helper.getView(R.id.tvState)
                )
            )
            .setGone(R.id.ivPunish, item.daily_inspection_activity == 1)
    }
}
