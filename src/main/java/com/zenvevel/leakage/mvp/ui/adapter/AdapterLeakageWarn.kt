/*
 * Binds leakage caveat records into list rows with device, caveat text, time and location, plus a
 * tag and two labels chosen by the caveat type. The repair button reports taps as a child click
 * and is shown only once setProjectLevel has been given true, since convert reads that flag at
 * each bind.
 */
package com.zenvevel.leakage.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.leakage.R
import com.zenvevel.leakage.entity.LeakageWarnCaveatEntity

class AdapterLeakageWarn : BaseAdapter<LeakageWarnCaveatEntity>(R.layout.leakage_item_leakage_warn) {

    private var mIsProjectLevel: Boolean = false  //是否项目级权限

    override fun convert(helper: BaseViewHolder, item: LeakageWarnCaveatEntity) {
        helper.setText(R.id.tvName, item.leakage_protect_device_name)
                .setText(R.id.tvContent, item.leakage_protect_caveat_type_code_string)
                .setText(R.id.tvTime, item.leakage_protect_caveat_time)
                .setText(R.id.tvLocation, item.leakage_protect_location)
                .setGone(R.id.tvRepair, mIsProjectLevel)
                .addOnClickListener(R.id.tvRepair)

        val type = item.leakage_protect_caveat_type

        // Type 1 takes the pink branch and any other value, including unexpected codes, takes the
        // yellow one; each branch sets the tag text, color and background and both labels, so a
        // recycled row never keeps values from its previous item.
        if (type == 1) {  //告警
            helper.setText(R.id.tvWarn, R.string.leakage_warn)
                    .setTextColor(R.id.tvWarn, ContextCompat.getColor(mContext, R.color.leakage_color_pink))
                    .setBackgroundRes(R.id.tvWarn, R.drawable.leakage_pink_bac_3f)
                    .setText(R.id.textContent, R.string.leakage_warn_content_1)
                    .setText(R.id.textTime, R.string.leakage_warn_time_1)
        } else {    //预警
            helper.setText(R.id.tvWarn, R.string.leakage_alarm)
                    .setTextColor(R.id.tvWarn, ContextCompat.getColor(mContext, R.color.leakage_color_yellow))
                    .setBackgroundRes(R.id.tvWarn, R.drawable.leakage_yellow_bac_3f)
                    .setText(R.id.textContent, R.string.leakage_alarm_content_1)
                    .setText(R.id.textTime, R.string.leakage_alarm_time_1)
        }
    }

    fun setProjectLevel(isProjectLevel: Boolean) {
        mIsProjectLevel = isProjectLevel
    }
}
