/*
 * Binds one ranking row: a medal image or a formatted rank number, then organ, ratio and unit
 * project text. Two ProgressView bars show planned and built length. The bars are scaled against
 * each other, so the longer of the two lengths fills its bar.
 */
package com.zenvevel.ring.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.getReal
import com.zenvevel.common.widget.ProgressView
import com.zenvevel.ring.R
import com.zenvevel.ring.entity.ProgressRankE

class AdapterProgressRank : BaseAdapter<ProgressRankE>(R.layout.ring_item_progress_rank) {

    override fun convert(helper: BaseViewHolder, item: ProgressRankE) {
        // Ranks outside 1 to 3, including 0 or negative values, hide the icon and show tvNum.
        // Ranks below 10 get prefix "0" and suffix "." (for example 7), while rank 12 gets only
        // the ".".
        when (item.rank) {
            1 -> helper.setGone(R.id.imgIcon, true)
                .setGone(R.id.tvNum, false)
                .setImageResource(R.id.imgIcon, R.mipmap.icon_procedure_thefirst)
            2 -> helper.setGone(R.id.imgIcon, true)
                .setGone(R.id.tvNum, false)
                .setImageResource(R.id.imgIcon, R.mipmap.icon_procedure_second)
            3 -> helper.setGone(R.id.imgIcon, true)
                .setGone(R.id.tvNum, false)
                .setImageResource(R.id.imgIcon, R.mipmap.icon_procedure_third)
            else -> helper.setGone(R.id.imgIcon, false)
                .setGone(R.id.tvNum, true)
                .setText(
                    R.id.tvNum, if (item.rank < 10) item.rank.toString().addPrefixAndSuffix("0", ".") else item.rank.toString().addSuffix(".")
                )
        }
        helper.setText(R.id.tvSection, item.organ)
            .setText(R.id.tvPercent, item.ration)
            .setText(R.id.tvMinor, item.unit_proj_name)

        val proPlan = helper.getView<ProgressView>(R.id.proPlan)
        val proFact = helper.getView<ProgressView>(R.id.proFact)

        var percent = 0F
        var facePercent = 0F

        // The both-zero check must come first. Otherwise the second branch would fill the plan bar
        // and pass a zero plan length to getPercentDouble3. Example: plan 200 and built 50 gives
        // plan bar 100 and built bar getPercentDouble3(50, 200, 2). Plan 50 and built 200 swaps
        // the roles.
        if (item.plan_length.toFloat() == 0F && item.build_length.toFloat() == 0F) {
            percent = 0F
            facePercent = 0F
        } else if (item.plan_length.toFloat() >= item.build_length.toFloat()) {
            percent = 100F
            facePercent = NumberUtil.getPercentDouble3(item.build_length.toString().toDoubleOrNull(), item.plan_length.toString().toDoubleOrNull(), 2).toFloat()
        } else {
            percent = NumberUtil.getPercentDouble3(item.plan_length.toString().toDoubleOrNull(), item.build_length.toString().toDoubleOrNull(), 2).toFloat()
            facePercent = 100F
        }

        // Both labels go through getReal with "0" and get the 米 suffix.
        proPlan.update(percent, getReal(item.plan_length,"0").addSuffix("米"))
        proFact.update(facePercent, getReal(item.build_length,"0").addSuffix("米"))

    }
}
