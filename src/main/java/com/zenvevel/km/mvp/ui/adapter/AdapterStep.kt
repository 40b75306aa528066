/*
 * Lists build steps as a selectable strip. The step at selPos gets the highlighted background and
 * white text, and a step whose plan id is above zero shows a finished icon. Tapping a step moves
 * the selection, rebinds every row and reports the step through onChooseStep.
 */
package com.zenvevel.km.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.km.R
import com.zenvevel.km.mvp.StepE

class AdapterStep : BaseAdapter<StepE>(R.layout.km_item_build_step) {
    /**
     * Private, so the selection changes only through taps; it starts at the first row.
     */
    private var selPos = 0
    var onChooseStep: ((StepE) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: StepE) {
        helper.setText(R.id.tvStep, item.plan_category_name.defaultValue(""))
            .setVisible(R.id.iconStepFinish, item.proposed_structures_plan_id > 0)
            .setImageResource(R.id.stepBac,
                if (helper.layoutPosition == selPos) R.mipmap.btn_list_build_process_pre_01
                else R.mipmap.btn_list_build_process_01)
            .setTextColor(R.id.tvStep, ContextCompat.getColor(mContext,
                if (helper.layoutPosition == selPos) R.color.white
                else R.color.color_tv_main))

        helper.itemView.setOnClickListener {
            selPos = helper.layoutPosition
            notifyDataSetChanged()

            // Runs after the rebind is requested and receives the item captured when this holder
            // was last bound.
            onChooseStep?.invoke(item)
        }
    }
}
