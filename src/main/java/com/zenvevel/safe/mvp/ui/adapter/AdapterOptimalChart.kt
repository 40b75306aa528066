/*
 * Shows the leading rows of a daily duty ranking. Each QuerySafeDailyDutyListE gets its name, its
 * check count with 次, its pass ratio with % and a rank badge. convert sets the text first, then
 * showRank styles the badge by rank value, then GlideUtil loads account_pic with icon_mine as the
 * fallback. getItemCount limits the list to three rows once data holds more than three items.
 */
package com.zenvevel.safe.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.QuerySafeDailyDutyListE

class AdapterOptimalChart : BaseAdapter<QuerySafeDailyDutyListE>(R.layout.safe_item_optimal_chart) {
    override fun convert(helper: BaseViewHolder, item: QuerySafeDailyDutyListE) {
        helper.setText(R.id.tvName, item.account_name)
            .setText(R.id.tvCheckCounts, item.c + "次")
            .setText(R.id.tvCheckRate, item.pass_ration + "%")
        showRank(helper, item)
        GlideUtil.display(mContext, item.account_pic, helper.getView(R.id.ivHead), R.mipmap.icon_mine)
    }

    /**
     * Ranks 1, 2 and 3 get pink, yellow and blue for tvNum and its suffix, and the suffix is
     * shown. Any other rank, for example 7, gets the main text color and an invisible suffix.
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
                    .setTextColor(R.id.tvNum, ContextCompat.getColor(mContext, R.color.color_blue))
                    .setVisible(R.id.tvNumSuffix, true)
                    .setTextColor(R.id.tvNumSuffix, ContextCompat.getColor(mContext, R.color.color_blue))
            }

            else -> {
                // Resetting the color and the suffix here matters because a recycled row may still
                // carry a top-three style.
                helper.setText(R.id.tvNum, item.rank.toString())
                    .setTextColor(R.id.tvNum, ContextCompat.getColor(mContext, R.color.color_tv_main))
                    .setVisible(R.id.tvNumSuffix, false)
                    .setTextColor(R.id.tvNumSuffix, ContextCompat.getColor(mContext, R.color.color_tv_main))
            }
        }
    }

    override fun getItemCount(): Int {
        // With 10 items this returns 3. With 2 items it returns super's count unchanged.
        return if (data.size > 3) 3 else super.getItemCount()
    }
}
