/*
 * Binds one construction cycle row: pile range, cycle sequence, rock grade with lining type,
 * duration, and length in 米. It adds elapsed time from cycle_seconds via TimeUtil.getDuration and
 * a status badge styled by cycle_state.
 */
package com.zenvevel.ring.mvp.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R

class AdapterProject : BaseAdapter<Entity.LoopDE>(R.layout.ring_item_project) {

    override fun convert(helper: BaseViewHolder, item: Entity.LoopDE) {
        // The pile range puts sub_unit_pile_prefix before both ends. For example, "K" with 12+300
        // and 12+303 gives "K12+300-K12+303".
        helper.setText(
            R.id.tvZH,
            item.sub_unit_pile_prefix + item.cycle_pile_start + "-" + item.sub_unit_pile_prefix + item.cycle_pile_end
        )
            .setText(R.id.tvLoop, item.cycle_seq.toString())
            .setText(R.id.tvWy, item.cycle_rock_grade + "、" + item.cycle_lining_type)
            .setText(R.id.tvDuration, item.duration)
            .setText(R.id.tvLen, item.cycle_length.addSuffix("米"))
            .setText(R.id.tvTimeLen, TimeUtil.getDuration(item.cycle_seconds))

        // The badge is visible only at layout position 0. Other rows still get its text, colour
        // and background set below but keep it hidden.
        if (helper.layoutPosition != 0)
            helper.setGone(R.id.tvStatus, false)
        else
            helper.setGone(R.id.tvStatus, true)

        // States 1, 2 and 3 each have their own label, colour and background. Any other value,
        // including 0 or an unknown code, takes the else branch with the 结束 label in green.
        when (item.cycle_state) {
            1 -> helper.setText(R.id.tvStatus, "未施工")
                .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_tv_mark_red))
                .setBackgroundRes(R.id.tvStatus, R.mipmap.icon_oa_leave_red)
            2 -> helper.setText(R.id.tvStatus, "施工中")
                .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_tv_mark_yellow))
                .setBackgroundRes(R.id.tvStatus, R.mipmap.icon_oa_leave_yellow)
            3 -> helper.setText(R.id.tvStatus, "暂停")
                .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_tv_mark_gray))
                .setBackgroundRes(R.id.tvStatus, R.mipmap.icon_oa_leave_grey)
            else -> helper.setText(R.id.tvStatus, "结束")
                .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_tv_mark_green))
                .setBackgroundRes(R.id.tvStatus, R.mipmap.icon_oa_leave_green)
        }


    }
}
