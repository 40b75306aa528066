/*
 * Lists plans as cards with name, quantity with the plan's unit, days and total money, and lets
 * the user mark one card as selected. The selection lives in selPos and is drawn only while
 * canChoose is true. Tapping a card moves selPos and rebinds the whole list.
 */
package com.zenvevel.km.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.km.R
import com.zenvevel.km.mvp.PlanE

class AdapterBuildPlan : BaseAdapter<PlanE>(R.layout.km_item_build_plan){
    /**
     * When false, no card shows the selection icon or stroked background, though taps still update
     * selPos.
     */
    var canChoose = false
    /**
     * Layout position of the selected card; starts at the first row.
     */
    var selPos = 0

    override fun convert(helper: BaseViewHolder, item: PlanE) {
        helper.setVisible(R.id.iconSel, helper.layoutPosition == selPos && canChoose)
            .setText(R.id.tvTitle, item.plan_name.defaultValue("— —"))
            .setText(R.id.tvGcl, item.plan_quantities.addSuffix(item.getUnity()))
            .setText(R.id.tvGchs, item.plan_day.addSuffix("天"))
            .setText(R.id.tvHfje, item.plan_total_money.addSuffix("万"))
            .setBackgroundRes(R.id.layoutView,
                if (selPos == helper.layoutPosition && canChoose) R.drawable.km_back_strok else R.drawable.shape_white_radius)
            .addOnClickListener(R.id.btnDetail)

        helper.itemView.setOnClickListener {
            selPos = helper.layoutPosition
            // A full rebind is needed so the previously selected card also loses its highlight.
            notifyDataSetChanged()
        }
    }
}
