/*
 * Binds inspection reports to assessment rows. The remaining score is computed by
 * NumberUtil.decimalLess from report_score_his and report_sub_score at scale 1. getDangerColor
 * colors the deduction by the danger type already written into the row.
 */
package com.zenvevel.safe.mvp.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.StatementUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.QuerySafeInspectionReportE
import java.math.BigDecimal

class AdapterSafeAssessment : BaseAdapter<QuerySafeInspectionReportE>(R.layout.safe_item_safe_assessment) {
    override fun convert(helper: BaseViewHolder, item: QuerySafeInspectionReportE) {
        // Blank strings become "0" first because BigDecimal throws NumberFormatException on an
        // empty string. Other non-numeric text still throws.
        val SURPLUS_SCORE = NumberUtil.decimalLess(
            BigDecimal(if (item.report_score_his.isBlank()) "0" else item.report_score_his), BigDecimal(
                if (!item.report_sub_score.isBlank()) item.report_sub_score else "0"
            ), 1
        ).toString()
        // tvDangerType is set earlier in the chain than tvOutScore, so getDangerColor reads this
        // row's text rather than a recycled one. The date keeps its first ten characters and
        // throws if the string is shorter.
        helper.setText(R.id.tvName, item.daily_inspection_title)
            .setText(R.id.tvTime, item.inspection_date.substring(0, 10))
            .setText(R.id.tvSection, item.organ)
            .setText(R.id.tvMan, item.account_name)
            .setText(R.id.tvDangerType, StatementUtil.getDangerInspectionStrPoint(item.trouble_type))
            .setText(R.id.tvOutScore, getDangerColor(helper, item))
            .setText(R.id.tvSurplusScore, NumberUtil.setNoZero(SURPLUS_SCORE) + "分")
    }

    /**
     * Uses pink when the trimmed danger text equals safe_danger_big_best_1 and the main color
     * otherwise. Returns the deduction, so "3" gives "-3分".
     */
    private fun getDangerColor(helper: BaseViewHolder, item: QuerySafeInspectionReportE): String {
        val tvDangerType = helper.getView<TextView>(R.id.tvDangerType).text.toString()
        if (tvDangerType.trim() == mContext.getString(R.string.safe_danger_big_best_1)) {
            helper.setTextColor(R.id.tvOutScore, ContextCompat.getColor(mContext, R.color.color_pink))
        } else {
            helper.setTextColor(R.id.tvOutScore, ContextCompat.getColor(mContext, R.color.color_tv_main))
        }
        return "-" + item.report_sub_score + "分"
    }
}
