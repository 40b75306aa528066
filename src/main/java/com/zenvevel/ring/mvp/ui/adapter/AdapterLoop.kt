/*
 * Binds one construction-cycle card per LoopE. Each card shows a name, a status badge picked from
 * cycle_state, and a dial whose progress view and arrow are both turned by the item's rate. A
 * circular menu on the dial is filled from the item's menu items. Clicks on the content area and
 * on btnDk are registered as child clicks, so the screen that owns this adapter handles them
 * through its item-child click listener.
 */
package com.zenvevel.ring.mvp.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.ring.Entity
import com.zenvevel.ring.R
import com.zenvevel.ring.mvp.ui.widget.CircleMenuLayout
import com.zenvevel.ring.mvp.ui.widget.ProgressView

class AdapterLoop : BaseAdapter<Entity.LoopE>(R.layout.ring_item_loop) {

    override fun convert(helper: BaseViewHolder, item: Entity.LoopE) {
        helper.addOnClickListener(R.id.btnContentView, R.id.btnDk)
            .setText(R.id.tvName, item.sub_unit_name.defaultValue("— —"))
        // States 1, 2 and 3 map to red, yellow and grey badges. Any other value, including unknown
        // codes, falls through to the green badge.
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
        val arrow = helper.getView<View>(R.id.arrow)
        val menuView = helper.getView<CircleMenuLayout>(R.id.menuView)
        val pv = helper.getView<ProgressView>(R.id.progressView)
        // getRate() is scaled to degrees, so a rate of 0.25 turns both the progress view and the
        // arrow by 90 degrees. Both views use the same product.
        pv.setRotate(item.getRate() * 360)
        menuView.setNewData(item.getMenuItems())
        arrow.rotation = item.getRate() * 360
    }

}
