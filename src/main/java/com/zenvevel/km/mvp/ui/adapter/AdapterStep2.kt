/*
 * Renders each StepE2 into km_item_build_step2 and picks one of three looks from item.type: -1 for
 * the totals row, 1 for a step with a time and an amount, and any other value for a step with
 * nothing chosen. The branches differ only in the texts of tvHs, tvJe, hs and je and the colour
 * shared by those four views.
 */
package com.zenvevel.km.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.getReal
import com.zenvevel.km.R
import com.zenvevel.km.mvp.StepE2

class AdapterStep2 : BaseAdapter<StepE2>(R.layout.km_item_build_step2) {
    override fun convert(helper: BaseViewHolder, item: StepE2) {
        helper.run {
            // The library's setGone(id, visible) shows the name only when type is not -1, so types
            // 1 and 0 show the category name and the summary row hides it.
            setText(R.id.tvName, item.plan_category_name.addSuffix("："))
                .setGone(R.id.tvName, item.type != -1)

            // Every branch sets the text and colour of all four views because rows are recycled. A
            // branch that skipped one would keep the yellow colour or total label from the row the
            // view showed last.
            when (item.type) {
                // -1 is the summary row holding the totals
                -1 -> helper.setText(R.id.tvHs, item.day.getReal("", 2).addSuffix("天"))
                    .setText(R.id.tvJe, item.money.getReal("", 2).addSuffix("万元"))
                    .setTextColor(R.id.tvHs, ContextCompat.getColor(mContext, R.color.color_tv_mark_yellow))
                    .setTextColor(R.id.tvJe, ContextCompat.getColor(mContext, R.color.color_tv_mark_yellow))
                    .setTextColor(R.id.hs, ContextCompat.getColor(mContext, R.color.color_tv_mark_yellow))
                    .setTextColor(R.id.je, ContextCompat.getColor(mContext, R.color.color_tv_mark_yellow))
                    .setText(R.id.hs, "预计总耗时：")
                    .setText(R.id.je, "预计总金额：")

                1 -> helper.setText(R.id.tvHs, item.day.getReal("", 2).addSuffix("天"))
                    .setText(R.id.tvJe, item.money.getReal("", 2).addSuffix("万元"))
                    .setTextColor(R.id.tvHs, ContextCompat.getColor(mContext, R.color.color_tv_main))
                    .setTextColor(R.id.tvJe, ContextCompat.getColor(mContext, R.color.color_tv_main))
                    .setTextColor(R.id.hs, ContextCompat.getColor(mContext, R.color.color_tv_main))
                    .setTextColor(R.id.je, ContextCompat.getColor(mContext, R.color.color_tv_main))
                    .setText(R.id.hs, "\u2003预计耗时：")
                    .setText(R.id.je, "\u2003预计金额：")

                else -> helper.setText(R.id.tvHs, "未选择")
                    .setText(R.id.tvJe, "未选择")
                    .setTextColor(R.id.tvHs, ContextCompat.getColor(mContext, R.color.color_tv_aux))
                    .setTextColor(R.id.tvJe, ContextCompat.getColor(mContext, R.color.color_tv_aux))
                    .setTextColor(R.id.hs, ContextCompat.getColor(mContext, R.color.color_tv_aux))
                    .setTextColor(R.id.je, ContextCompat.getColor(mContext, R.color.color_tv_aux))
                    .setText(R.id.hs, "\u2003预计耗时：")
                    .setText(R.id.je, "\u2003预计金额：")
            }
        }
    }
}
