/*
 * Binds each Entity.LoopE cycle as a card showing its name, a status badge and a circular progress
 * display. cycle_state chooses the badge text, colour and background: 1, 2 and 3 each have their
 * own style, and any other value gets the last style. One rotation, getRate() times 360 degrees,
 * turns both the ProgressView and the arrow, so they stay lined up. The CircleMenuLayout is
 * refilled from getMenuItems() on each bind. Clicks on btnContentView and btnDk go to the
 * adapter's child-click listener.
 */
package com.zenvevel.processconnection.mvp.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.processconnection.Entity
import com.zenvevel.processconnection.R
import com.zenvevel.processconnection.widgets.CircleMenuLayout
import com.zenvevel.processconnection.widgets.ProgressView

class AdapterLoop : BaseAdapter<Entity.LoopE>(R.layout.connect_item_loop) {

    override fun convert(helper: BaseViewHolder, item: Entity.LoopE) {
        helper.addOnClickListener(R.id.btnContentView, R.id.btnDk)
                .setText(R.id.tvName, item.sub_unit_name.defaultValue("— —"))
        // The else branch catches every state other than 1, 2 and 3, including 0 or unknown codes,
        // so those show with the green badge.
        when (item.cycle_state) {
            1 -> {
                helper.setText(R.id.tvStatus, "未施工")
                        .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_tv_mark_red))
                        .setBackgroundRes(R.id.tvStatus, R.mipmap.icon_oa_leave_red)
            }
            2 -> {
                helper.setText(R.id.tvStatus, "施工中")
                        .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_tv_mark_yellow))
                        .setBackgroundRes(R.id.tvStatus, R.mipmap.icon_oa_leave_yellow)
            }
            3 -> {
                helper.setText(R.id.tvStatus, "暂停")
                        .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_tv_mark_gray))
                        .setBackgroundRes(R.id.tvStatus, R.mipmap.icon_oa_leave_grey)
            }
            else -> {
                helper.setText(R.id.tvStatus, "结束")
                        .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_tv_mark_green))
                        .setBackgroundRes(R.id.tvStatus, R.mipmap.icon_oa_leave_green)
            }
        }

        val arrowView = helper.getView<View>(R.id.arrow)
        val menuView = helper.getView<CircleMenuLayout>(R.id.menuView)
        val progressView = helper.getView<ProgressView>(R.id.progressView)

        // For example, a rate of 0.25 gives 90 degrees and a rate of 1 gives a full turn. The same
        // value goes to both views below.
        val rotate = item.getRate() * 360f
        progressView.setRotate(rotate)
        menuView.setNewData(item.getMenuItems())
        arrowView.rotation = rotate
    }

}
