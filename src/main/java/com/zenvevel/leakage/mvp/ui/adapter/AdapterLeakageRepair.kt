/*
 * Binds maintenance records into list rows with device name, content and time, plus a tag whose
 * text, color and background depend on maintain_is_scarp.
 */
package com.zenvevel.leakage.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.leakage.R
import com.zenvevel.leakage.entity.LeakageMaintainEntity

class AdapterLeakageRepair : BaseAdapter<LeakageMaintainEntity>(R.layout.leakage_item_leakage_repair) {
    override fun convert(helper: BaseViewHolder, item: LeakageMaintainEntity) {
        helper.setText(R.id.tvName, item.leakage_protect_device_name)
            .setText(R.id.tvContent, item.maintain_content)
            .setText(R.id.tvTime, item.maintain_time)
        // Code 2 gives the pink not-in-use tag and every other value the green repaired tag; both
        // branches set text, color and background so a recycled row keeps nothing from its
        // previous item.
        if (item.maintain_is_scarp == 2) {
            helper.setText(R.id.tvWarn, R.string.leakage_not_use)
                .setTextColor(R.id.tvWarn, ContextCompat.getColor(mContext, R.color.leakage_color_pink))
                .setBackgroundRes(R.id.tvWarn, R.drawable.leakage_pink_bac_3f)
        } else {
            helper.setText(R.id.tvWarn, R.string.leakage_repaired)
                .setTextColor(R.id.tvWarn, ContextCompat.getColor(mContext, R.color.leakage_color_green))
                .setBackgroundRes(R.id.tvWarn, R.drawable.leakage_green_bac_3f)
        }
    }
}
