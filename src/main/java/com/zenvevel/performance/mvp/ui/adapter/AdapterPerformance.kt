/*
 * Binds performance records into list rows, and each row holds a nested list of assessors built by
 * the inner child adapter. The outer convert shows the average score and rank based on basic_state
 * and on the viewer's accountId read from stored data. It passes a finished flag and a principal
 * flag to the child adapter, which combines them with the outer isManager to decide whether each
 * assessor's score is masked. A tap on any child row is reported as a click on the outer row,
 * using that row's position.
 */
package com.zenvevel.performance.mvp.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.performance.Entity
import com.zenvevel.performance.R
import com.jess.arms.utils.DataHelper

class AdapterPerformance : BaseAdapter<Entity.EPerformance>(R.layout.pf_item_performance) {
    /**
     * 是否管理者
     */
    var isManager: Boolean = false

    override fun convert(helper: BaseViewHolder, item: Entity.EPerformance) {
        val accountId = DataHelper.getIntergerSF(mContext, "accountId")
        // The score appears only when basic_state is 2. Managers and the principal then see the
        // average, and other viewers see "**". Any other state shows "- -".
        helper.setText(R.id.tvScore, if (item.basic_state == 2) if (isManager || item.basic_principal_account_id_union == accountId) item.basic_avg_score.toString() else "**" else "- -")
                .setText(R.id.tvCount, item.basic_total_num.toString())
                .setText(R.id.tvDepartment, defaultValue(item.organ))
                .setText(R.id.tvRank, if (item.basic_state == 2) "Top" + item.ranking else "Top- -")


        val listView = helper.getView<RecyclerView>(R.id.childListView)
        // A new child adapter is built on every bind, so a recycled row always shows the current
        // item's children and flags.
        val adapter = ChildAdapter(item.basic_state == 2, item.basic_principal_account_id_union == accountId, item.child)
        // Which child was tapped is ignored; the outer row's layoutPosition is reported instead.
        adapter.setOnItemClickListener { _, _, _ ->
            onItemClickListener.onItemClick(this, helper.itemView, helper.layoutPosition)
        }
        listView.adapter = adapter
    }

    /**
     * isEnd mirrors the parent's basic_state == 2, and isPrincipal means the viewer is the
     * parent's principal. It is an inner class so it can read the outer isManager.
     */
    inner class ChildAdapter(val isEnd: Boolean, val isPrincipal: Boolean, childData: List<Entity.EAssessor>) : BaseAdapter<Entity.EAssessor>(R.layout.pf_item_performance_child, childData) {
        /**
         * 将末尾两个字符缩小显示
         */
        private fun getRank(rank: String): SpannableString {
            val spannableString = SpannableString(rank)
            // The last two characters are shrunk to 11 dip, so "3th" renders "th" smaller. The
            // text needs at least two characters, which holds because callers always append "th".
            spannableString.setSpan(AbsoluteSizeSpan(11, true), rank.length - 2, rank.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return spannableString
        }

        override fun convert(helper: BaseViewHolder, item: Entity.EAssessor) {
            // Rank 1 is red, rank 2 is yellow, and every other rank is blue.
            val color = when (item.ranking) {
                1 -> com.zenvevel.common.R.color.color_tv_mark_red
                2 -> com.zenvevel.common.R.color.color_tv_mark_yellow
                else -> com.zenvevel.common.R.color.color_blue
            }
            val accountId = DataHelper.getIntergerSF(mContext, "accountId")
            // The score may be shown to a manager, to the assessor themselves, or to the parent's
            // principal.
            val isCheckScore = isManager || accountId == item.assessor_account_id_union || isPrincipal
            // Rank and score appear once the parent is finished or this assessor has assessed.
            // Otherwise dashes are shown.
            helper.setText(R.id.tvRank, if (isEnd || item.assessor_is_assess == 1) getRank(item.ranking.toString() + "th") else "—  —")
                    .setText(R.id.tvName, item.assessor_name)
                    .setText(R.id.tvScore, if (isEnd || item.assessor_is_assess == 1) if (isCheckScore) item.assessor_avg_score.toString().addSuffix("分") else "**" else "—  —")
                    .setTextColor(R.id.tvRank, ContextCompat.getColor(mContext, color))
            GlideUtil.display(mContext, defaultValue(item.pic_url), helper.getView(R.id.img), R.mipmap.icon_mine)
        }
    }
}
