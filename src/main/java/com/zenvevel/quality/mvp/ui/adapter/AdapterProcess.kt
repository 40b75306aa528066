/*
 * Binds each ProcessE to a quality_item_process row: title, reformatted submit time, a pass or
 * fail label and an approval status pill. The pill's text colour, background shape and text are
 * all chosen from process_inspection_approval_state, so the three always change together.
 */
package com.zenvevel.quality.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.quality.R
import com.zenvevel.quality.entity.ProcessE

class AdapterProcess : BaseAdapter<ProcessE>(R.layout.quality_item_process) {
    override fun convert(helper: BaseViewHolder, item: ProcessE) {
        helper.setText(R.id.tvName, item.title)
                .setText(R.id.tvTime, TimeUtil.changeTimeFormat(item.process_inspection_submit_time))
                .setText(R.id.tvType, if (item.process_inspection_state == 1) R.string.quality_standards else R.string.quality_unqualified)
        // Every branch sets all three properties, which keeps recycled rows from keeping the
        // previous item's colour or background.
        when (item.process_inspection_approval_state) {
            1 -> {
                helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_yellow_1))
                        .setBackgroundRes(R.id.tvStatus, R.drawable.quality_shape_light_yellow_r12)
                        .setText(R.id.tvStatus, R.string.approval)
            }
            2 -> {
                helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_theme))
                        .setBackgroundRes(R.id.tvStatus, R.drawable.quality_shape_light_blue_r12)
                        .setText(R.id.tvStatus, R.string.approved)
            }
            else -> {
                // Any approval state other than 1 or 2, including 0 or an unknown code, falls into
                // the failed style.
                helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_pink))
                        .setBackgroundRes(R.id.tvStatus, R.drawable.shape_light_red_r24)
                        .setText(R.id.tvStatus, R.string.approval_fail)
            }
        }

    }
}
