/*
 * Shows each ProgressE2 as a CircleProgress labelled with its name, plus its planned and built
 * values as text, each followed by item.unit.
 */
package com.zenvevel.km.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.getReal
import com.zenvevel.common.widget.CircleProgress
import com.zenvevel.km.R
import com.zenvevel.km.mvp.ProgressE2

class AdapterUnityProgress2 : BaseAdapter<ProgressE2>(R.layout.km_item_unity_progress){
    override fun convert(helper: BaseViewHolder, item: ProgressE2) {
        val progressCircle = helper.getView<CircleProgress>(R.id.item_progress_circle)
        progressCircle.setHint(item.name)
        progressCircle.setValue(item.progress)
        // Both values go through getReal with scale 2, and one unit fills both unit labels, so the
        // planned and built values must share a unit.
        helper.setText(R.id.tvPlanValue,item.plan.getReal(scale = 2))
        helper.setText(R.id.tvBuildValue,item.build.getReal(scale = 2))
        helper.setText(R.id.tvPlanUnit,item.unit)
        helper.setText(R.id.tvBuildUnit,item.unit)
    }
}
