/*
 * Binds one progress entry per row, using the entry's name as the ring's hint and its progress as
 * the ring's value.
 */
package com.zenvevel.bim.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.bim.ProgressE
import com.zenvevel.bim.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.widget.CircleProgress

class AdapterUnityProgress :BaseAdapter<ProgressE>(R.layout.bim_item_unity_progress){

    override fun convert(helper: BaseViewHolder, item: ProgressE) {
        val view: CircleProgress = helper.getView(R.id.item_progress_circle)
        view.hint = item.name
        view.value = item.progress
        // Plan and build values are set as given with no rounding, and both unit labels share
        // item.unit.
        helper.setText(R.id.tvPlanValue, item.plan)
                .setText(R.id.tvBuildValue, item.build)
                .setText(R.id.tvPlanUnit, item.unit)
                .setText(R.id.tvBuildUnit, item.unit)
    }
}
