/*
 * Binds one schedule line per row, showing planned and built quantities beside a circular ring
 * that shows built as a percentage of plan.
 */
package com.zenvevel.bim.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.bim.R
import com.zenvevel.bim.ScheduleItemE
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.common.widget.CircleProgress

import java.math.RoundingMode

class AdapterSchedule : BaseAdapter<ScheduleItemE>(R.layout.bim_item_shcedule) {


    override fun convert(helper: BaseViewHolder, item: ScheduleItemE) {
        val view: CircleProgress = helper.getView(R.id.item_progress_circle)
        // Both unit labels read build_unit, so planned and built amounts always share one unit.
        helper.setText(R.id.tvPart, defaultValue(item.build_name, "— —"))
                .setText(R.id.tvZgUnit, defaultValue(item.build_unit, ""))
                .setText(R.id.tvWcUnit, defaultValue(item.build_unit, ""))
                .setText(R.id.tvZg, item.plan.setScale(2, RoundingMode.HALF_UP).getReal())
                .setText(R.id.tvWc, item.build.setScale(2, RoundingMode.HALF_UP).getReal())
        // The build-to-plan ratio is multiplied by 100 for the ring, so a ratio of 0.75 shows as
        // 75.
        view.value = NumberUtil.decimalDivide(item.build, item.plan, 3).toFloat() * 100
    }
}
