/*
 * Binds one row of a project's loop list: pile range, loop number, rock grade with lining type,
 * duration text, length in metres and elapsed time. A status badge, coloured and given a
 * background by the loop's state, is visible only on the first row.
 */
package com.zenvevel.processconnection.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R

class AdapterProject : BaseAdapter<Entity.LoopDE>(R.layout.connect_item_project) {

    override fun convert(helper: BaseViewHolder, item: Entity.LoopDE) {

        // The pile range repeats the prefix on both ends, so prefix "K" with start 12 and end 15
        // reads "K12-K15". Rock grade and lining type are joined by the Chinese enumeration comma.
        helper.setText(
            R.id.tvZH,
            "${item.sub_unit_pile_prefix}${item.cycle_pile_start}-${item.sub_unit_pile_prefix}${item.cycle_pile_end}"
        )
            .setText(R.id.tvLoop, item.cycle_seq.toString())
            .setText(R.id.tvWy, "${item.cycle_rock_grade}、${item.cycle_lining_type}")
            .setText(R.id.tvDuration, item.duration)
            .setText(R.id.tvLen, item.cycle_length.addSuffix("米"))
            .setText(R.id.tvTimeLen, TimeUtil.getDuration(item.cycle_seconds))

        // setGone(id, false) hides the badge with GONE, so only the row at position 0 shows a
        // status, and the other rows collapse that space.
        if (helper.layoutPosition != 0) {
            helper.setGone(R.id.tvStatus, false)
        } else {
            helper.setGone(R.id.tvStatus, true)

        }

        // Badge text and colours are still set on every row, so a recycled view always matches its
        // item. States 1, 2 and 3 map to not started, in progress and paused. Any other value,
        // including 0, shows as finished in green.
        when (item.cycle_state) {
            1 -> {
                helper.setText(R.id.tvStatus, "未施工")
                    .setTextColor(
                        R.id.tvStatus,
                        ContextCompat.getColor(mContext, R.color.color_tv_mark_red)
                    )
                    .setBackgroundRes(R.id.tvStatus, R.mipmap.icon_oa_leave_red)
            }
            2 -> {
                helper.setText(R.id.tvStatus, "施工中")
                    .setTextColor(
                        R.id.tvStatus,
                        ContextCompat.getColor(mContext, R.color.color_tv_mark_yellow)
                    )
                    .setBackgroundRes(R.id.tvStatus, R.mipmap.icon_oa_leave_yellow)
            }
            3 -> {
                helper.setText(R.id.tvStatus, "暂停")
                    .setTextColor(
                        R.id.tvStatus,
                        ContextCompat.getColor(mContext, R.color.color_tv_mark_gray)
                    )
                    .setBackgroundRes(R.id.tvStatus, R.mipmap.icon_oa_leave_grey)
            }
            else -> {
                helper.setText(R.id.tvStatus, "结束")
                    .setTextColor(
                        R.id.tvStatus,
                        ContextCompat.getColor(mContext, R.color.color_tv_mark_green)
                    )
                    .setBackgroundRes(R.id.tvStatus, R.mipmap.icon_oa_leave_green)
            }
        }
    }
}
