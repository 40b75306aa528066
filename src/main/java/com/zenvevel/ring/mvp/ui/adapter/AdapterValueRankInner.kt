/*
 * Fills the value rows inside one ranking entry, and type decides how they are laid out. Week mode
 * shows an icon and title above the plan and completed figures for the first two rows. Month mode
 * hides those titles and fills only the first row. setInnerType should run before data is set,
 * because convert reads type on every bind.
 */
package com.zenvevel.ring.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.ring.R
import com.zenvevel.ring.entity.ValueRankInnerE

class AdapterValueRankInner : BaseAdapter<ValueRankInnerE>(R.layout.ring_item_value_rank_inner) {

    /**
     * The default 0 matches no branch in convert, so rows bind nothing until setInnerType picks 1
     * or 2.
     */
    private var type = 0

    /**
     * Values 0, 1 and 2 are kept as given; anything else becomes 2.
     */
    fun setInnerType(type: Int) {
        this.type = when (type) {
            0, 1, 2 -> type
            else -> 2
        }
    }

    override fun convert(helper: BaseViewHolder, item: ValueRankInnerE?) {
        when (type) {
            1 -> bindWeekData(helper, item)
            2 -> bindMonthData(helper, item)
        }
    }

    /**
     * The row is picked by layoutPosition with no header offset. Row 0 gets the plan labels and
     * row 1 the completion labels. Rows beyond 1 show the title views but get no text.
     */
    private fun bindWeekData(helper: BaseViewHolder, item: ValueRankInnerE?) {
        helper.setGone(R.id.ivTitlePlan, true)
        helper.setGone(R.id.tvTitlePlan, true)
        helper.setGone(R.id.tvTitleUnit, true)
        when (helper.layoutPosition) {
            0 -> {
                helper.setImageResource(R.id.ivTitlePlan, R.mipmap.icon_match_plan)
                helper.setText(R.id.tvTitlePlan, "计划产值")
                helper.setText(R.id.tvTitleUnit, "(单位:万元)")
                helper.setText(R.id.tvPlanValue, "${item?.plan ?: 0}")
                helper.setText(R.id.tvPlanValueDesc, "月")
                helper.setText(R.id.tvRealValue, "${item?.complete ?: 0}")
                helper.setText(R.id.tvRealValueDesc, "截止上周累计")

            }

            1 -> {
                helper.setImageResource(R.id.ivTitlePlan, R.mipmap.icon_match_finish)
                helper.setText(R.id.tvTitlePlan, "完成产值")
                helper.setText(R.id.tvTitleUnit, "(单位:万元)")
                helper.setText(R.id.tvPlanValue, "${item?.plan ?: 0}")
                helper.setText(R.id.tvPlanValueDesc, "本周")
                helper.setText(R.id.tvRealValue, "${item?.complete ?: 0}")
                helper.setText(R.id.tvRealValueDesc, "累计")
            }
        }
    }

    /**
     * Only row 0 is filled. The title views are hidden and the unit text moves into the two
     * description labels.
     */
    private fun bindMonthData(helper: BaseViewHolder, item: ValueRankInnerE?) {
        helper.setGone(R.id.ivTitlePlan, false)
        helper.setGone(R.id.tvTitlePlan, false)
        helper.setGone(R.id.tvTitleUnit, false)
        when (helper.layoutPosition) {
            0 -> {
                helper.setText(R.id.tvPlanValue, "${item?.plan ?: 0}")
                helper.setText(R.id.tvPlanValueDesc, "计划产值(单位:万元)")
                helper.setText(R.id.tvRealValue, "${item?.complete ?: 0}")
                helper.setText(R.id.tvRealValueDesc, "实际完成产值(单位:万元)")
            }
        }
    }

}
