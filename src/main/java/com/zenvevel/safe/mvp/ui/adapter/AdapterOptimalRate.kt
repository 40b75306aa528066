/*
 * Lists the entries of a daily duty ranking. Each row shows the name, the organ, the check count
 * with 次, the pass ratio with %, a rank badge and an avatar. convert sets the text first, then
 * showRank colors the rank, then GlideUtil loads account_pic with icon_mine as the fallback.
 * Unlike AdapterOptimalChart, it keeps the inherited item count and uses green for third place.
 */
package com.zenvevel.safe.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.QuerySafeDailyDutyListE

class AdapterOptimalRate : BaseAdapter<QuerySafeDailyDutyListE>(R.layout.safe_item_optimal_rate) {
    override fun convert(helper: BaseViewHolder, item: QuerySafeDailyDutyListE) {
        helper.setText(R.id.tvName, item.account_name)
            .setText(R.id.tvSection, item.organ)
            .setText(R.id.tvCheckCounts, item.c + "次")
            .setText(R.id.tvCheckRate, item.pass_ration + "%")

        showRank(helper, item)
        GlideUtil.display(mContext, item.account_pic, helper.getView(R.id.ivHead), R.mipmap.icon_mine)
    }

    /**
     * Ranks 1, 2 and 3 color tvNum and its suffix pink, yellow and green, and they show the
     * suffix. Any other rank, such as 0 or 12, uses the main text color.
     */
    private fun showRank(helper: BaseViewHolder, item: QuerySafeDailyDutyListE) {
        when(item.rank) {
            1 -> {
                helper.setText(R.id.tvNum, item.rank.toString())
                    .setTextColor(R.id.tvNum, ContextCompat.getColor(mContext, R.color.color_pink))
                    .setVisible(R.id.tvNumSuffix, true)
                    .setTextColor(R.id.tvNumSuffix, ContextCompat.getColor(mContext, R.color.color_pink))
            }

            2 -> {
                helper.setText(R.id.tvNum, item.rank.toString())
                    .setTextColor(R.id.tvNum, ContextCompat.getColor(mContext, R.color.color_yellow))
                    .setVisible(R.id.tvNumSuffix, true)
                    .setTextColor(R.id.tvNumSuffix, ContextCompat.getColor(mContext, R.color.color_yellow))
            }

            3 -> {
                helper.setText(R.id.tvNum, item.rank.toString())
                    .setTextColor(R.id.tvNum, ContextCompat.getColor(mContext, R.color.color_green))
                    .setVisible(R.id.tvNumSuffix, true)
                    .setTextColor(R.id.tvNumSuffix, ContextCompat.getColor(mContext, R.color.color_green))
            }

            else -> {
                // setVisible with false hides the suffix but keeps its space. Resetting the color
                // clears any top-three style a recycled row still holds.
                helper.setText(R.id.tvNum, item.rank.toString())
                    .setTextColor(R.id.tvNum, ContextCompat.getColor(mContext, R.color.color_tv_main))
                    .setVisible(R.id.tvNumSuffix, false)
                    .setTextColor(R.id.tvNumSuffix, ContextCompat.getColor(mContext, R.color.color_tv_main))
            }
        }
    }
}
