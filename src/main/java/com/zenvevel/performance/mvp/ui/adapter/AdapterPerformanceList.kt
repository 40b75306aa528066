/*
 * Binds one assessor's performance record per row and adapts the row's controls to the
 * PerformanceAdapterType fixed at construction. Whether the score is readable depends on isManager
 * and on whether the stored accountId matches the assessor or the principal. Assessed rows, and
 * every DEFAULT row, take the ranked branch with level and rank badges. Other rows show
 * self-assessment status and an evaluate button in OTHER mode, or a self-assess button in SELF
 * mode. Taps on both buttons are registered as child clicks for the host to handle.
 */
package com.zenvevel.performance.mvp.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.performance.Entity
import com.zenvevel.performance.R
import com.zenvevel.performance.Utils
import com.jess.arms.utils.DataHelper

class AdapterPerformanceList(val type: PerformanceAdapterType = PerformanceAdapterType.DEFAULT) : BaseAdapter<Entity.EPerformanceList>(R.layout.pf_item_performance_list) {

    var isManager = false

    /**
     * 将末尾两个字符缩小显示
     */
    private fun getRank(rank: String): SpannableString {
        val spannableString = SpannableString(rank)
        spannableString.setSpan(AbsoluteSizeSpan(11, true), rank.length - 2, rank.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    override fun convert(helper: BaseViewHolder, item: Entity.EPerformanceList) {
        // The viewer may read the score if they are a manager, the assessor, or the record's
        // principal.
        val isCheckScore = isManager || DataHelper.getIntergerSF(mContext, "accountId") == item.assessor_account_id_union || item.basic_principal_account_id_union == DataHelper.getIntergerSF(mContext, "accountId")
        helper
                .setText(R.id.tvName, defaultValue(item.assessor_name))
                .setGone(R.id.tvScore, true)
                .setText(R.id.tvScore, if (item.assessor_is_assess == 1) if (isCheckScore) item.assessor_avg_score.toString() + "分" else "**" else "—  —")
                .setText(R.id.tvPart, defaultValue(item.organ))
                .setText(R.id.tvCycle, defaultValue(item.performance_basic_type_cycle))
                .setText(R.id.tvType, Utils.getAssessmentType()[item.basic_type - 1])
                .setText(R.id.tvTime, TimeUtil.timeFormatToOther(defaultValue(item.basic_end_time), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))
                .setText(R.id.tvPerson, defaultValue(item.performance_basic_principal))
        GlideUtil.display(mContext, defaultValue(item.pic_url), helper.getView(R.id.img), R.mipmap.icon_mine)
        // DEFAULT rows enter this branch even when the assessor has not assessed.
        if (item.assessor_is_assess == 1 || type == PerformanceAdapterType.DEFAULT) {

            // The level letter is matched case-insensitively. An empty or unknown level gives -1,
            // which means no badge is shown.
            val levelRes = when (defaultValue(item.assessor_level).toUpperCase()) {
                "A" -> R.mipmap.icon_chievement_point_a
                "B" -> R.mipmap.icon_chievement_point_b
                "C" -> R.mipmap.icon_chievement_point_c
                "D" -> R.mipmap.icon_chievement_point_d
                else -> -1
            }
            // Rows are recycled, so each branch resets the views the other branch may have shown.
            // Here the evaluate button, the status label and, for SELF, the self-assess button are
            // hidden.
            helper.setGone(R.id.btnCheck, false)
            helper.setGone(R.id.tvStatus, false)
            if (type == PerformanceAdapterType.SELF) helper.setGone(R.id.btnCheckSelf, false)
            val rankRes = when (item.ranking) {
                1 -> R.mipmap.icon_chievement_rank_first
                2 -> R.mipmap.icon_chievement_rank_second
                else -> R.mipmap.icon_chievement_rank_other
            }
            helper
                    .setGone(R.id.tvRank, true)
                    .setGone(R.id.imgLevel, levelRes != -1)
                    .setText(R.id.tvRank, if (item.assessor_is_assess == 1) if (item.ranking > 9) item.ranking.toString() else getRank(item.ranking.toString() + "th") else "- -")
                    .setBackgroundRes(R.id.tvRank, rankRes)
            if (levelRes != -1) helper.setImageResource(R.id.imgLevel, levelRes)
            // Only DEFAULT rows keep the rank badge; other types hide it after it is configured.
            if (type != PerformanceAdapterType.DEFAULT)helper.setGone(R.id.tvRank, false)
        } else {
            helper.setGone(R.id.tvRank, false)
            helper.setGone(R.id.imgLevel, false)
            if (type == PerformanceAdapterType.OTHER) {

                // OTHER mode hides the score and shows the status label and the evaluate button.
                helper.setGone(R.id.tvScore, false).setGone(R.id.tvStatus,true).setGone(R.id.btnCheck, true)
                if (item.assessor_is_self_assess == 1) {
                    helper.setText(R.id.tvStatus, "已自评").setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_blue)
                    // is_review 1 enables the button. Value 2 disables it with the completed
                    // label, and any other value also leaves it disabled.
                    when (item.is_review) {
                        2 -> {
                            helper.setBackgroundRes(R.id.btnCheck, R.drawable.shape_gray_radius2)
                                    .setText(R.id.btnCheck, "已考评").apply {
                                        getView<View>(R.id.btnCheck).isEnabled = false
                                    }
                        }
                        1 -> {
                            helper.setBackgroundRes(R.id.btnCheck, R.drawable.shape_blue_radius2)
                                    .setText(R.id.btnCheck, "去考评").apply {
                                        getView<View>(R.id.btnCheck).isEnabled = true
                                    }
                        }
                        else -> {
                            helper.setBackgroundRes(R.id.btnCheck, R.drawable.shape_gray_radius2)
                                    .setText(R.id.btnCheck, "去考评").apply {
                                        getView<View>(R.id.btnCheck).isEnabled = false
                                    }
                        }
                    }
                } else {
                    // Before self-assessment the evaluate button is always disabled.
                    helper.setText(R.id.tvStatus, "未自评").setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_yellow)
                            .setBackgroundRes(R.id.btnCheck, R.drawable.shape_gray_radius2)
                            .setText(R.id.btnCheck, "去考评").apply {
                                getView<View>(R.id.btnCheck).isEnabled = false
                            }
                }
            } else {
                // setVisible(false) makes the view invisible but keeps its layout space, unlike
                // setGone.
                helper.setVisible(R.id.tvStatus, false)
            }
            if (type == PerformanceAdapterType.SELF) {
                // The self-assess button shows until the assessor has self-assessed. After that,
                // the status label appears instead.
                helper.setGone(R.id.btnCheckSelf, item.assessor_is_self_assess != 1)
                        .setGone(R.id.tvScore, item.assessor_is_assess == 1)
                        .setGone(R.id.tvStatus, item.assessor_is_self_assess == 1)
                        .apply {
                            if (item.assessor_is_self_assess == 1) setText(R.id.tvStatus, "已自评")
                        }
            }
        }
        // Both buttons are registered on every bind, so taps reach the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.btnCheck, R.id.btnCheckSelf)
    }
}
