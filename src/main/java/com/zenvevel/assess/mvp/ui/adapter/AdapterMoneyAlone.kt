/*
 * Binds one cost line per row, labelled in yuan, and shows a single money figure chosen by
 * timeType. Callers set timeType and areaType before rows are bound. convert sets the label and
 * registers the edit-icon click, then getAloneData picks the figure and the visible widgets.
 */
package com.zenvevel.assess.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.assess.R
import com.zenvevel.assess.entity.CostListChild
import com.zenvevel.assess.enumtype.TypeArea
import com.zenvevel.assess.enumtype.TypeTime
import com.zenvevel.common.base.BaseAdapter

class AdapterMoneyAlone : BaseAdapter<CostListChild>(R.layout.assess_item_money_alone) {

    var timeType: TypeTime = TypeTime.NONE
    var areaType: TypeArea = TypeArea.NONE

    /**
     * The ivAloneEdit click goes to the adapter's child-click listener, not to a handler in this
     * class.
     */
    override fun convert(helper: BaseViewHolder, item: CostListChild) {
        helper.setText(R.id.tvAloneName, item.cost_analysis_s_type_name + "(元)")
            .addOnClickListener(R.id.ivAloneEdit)

        getAloneData(helper, item)
    }

    /**
     * For NONE nothing is set, so a recycled row keeps whatever the previous binding left.
     */
    private fun getAloneData(helper: BaseViewHolder, item: CostListChild) {
        when(timeType) {
            TypeTime.WEEK -> {
                // Week shows only the week figure, and the edit and place icons appear only for a
                // single area, not for ALL.
                helper.setGone(R.id.layoutDiffAlone, false)
                    .setGone(R.id.lineAloneCut, false)
                    .setGone(R.id.ivAloneEdit, areaType != TypeArea.ALL)
                    .setGone(R.id.ivDiffPlace, areaType != TypeArea.ALL)
                    .setText(R.id.tvAloneMoney, "${item.cost_analysis_week_money_str}")
            }

            TypeTime.MONTH -> {
                // Only the month view shows the difference row, and the divider appears on every
                // row but the last; e.g. with 3 rows, positions 0 and 1 get it.
                helper.setGone(R.id.layoutDiffAlone, true)
                    .setGone(R.id.lineAloneCut, helper.layoutPosition != data.size-1)
                    .setText(R.id.tvAloneDiffName, "月差额(元)")
                    .setText(R.id.tvAloneDiffMoney, "${item.cost_analysis_change_money_str}")
                    .setGone(R.id.ivAloneEdit, areaType != TypeArea.ALL)
                    .setGone(R.id.ivDiffPlace, areaType != TypeArea.ALL)
                    .setText(R.id.tvAloneMoney, "${item.month_money_str}")
            }

            TypeTime.YEAR -> {
                // Year and total hide every optional widget, so their figures cannot be edited
                // from here.
                helper.setGone(R.id.layoutDiffAlone, false)
                    .setGone(R.id.lineAloneCut, false)
                    .setGone(R.id.ivAloneEdit, false)
                    .setGone(R.id.ivDiffPlace, false)
                    .setText(R.id.tvAloneMoney, "${item.year_money_str }" )
            }

            TypeTime.TOTAL -> {
                helper.setGone(R.id.layoutDiffAlone, false)
                    .setGone(R.id.lineAloneCut, false)
                    .setGone(R.id.ivAloneEdit, false)
                    .setGone(R.id.ivDiffPlace, false)
                    .setText(R.id.tvAloneMoney, "${item.total_money_str}" )
            }

            else -> {}
        }
    }
}
