/*
 * Lists votes with title, project, mode, type, applicant and deadline, tags each one as in
 * progress or finished, and opens the vote's detail screen on tap. A null item is allowed: the
 * title shows a placeholder and the other fields show empty values.
 */
package com.zenvevel.oa.mvp.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.oa.Entity.VoteE
import com.zenvevel.oa.R
import com.zenvevel.oa.mvp.ui.activity.VoteDetailActivity

class AdapterVote :BaseAdapter<VoteE>(R.layout.oa_item_vote) {
    override fun convert(holder: BaseViewHolder, data: VoteE?) {
        with(holder){
            setText(R.id.tvTitle, data?.theme ?: "主题缺失")
            setText(R.id.tvProjectName, "所属项目：${data?.proName ?: ""}")
            val tab = getView<TextView>(R.id.tvStatus)
            // Only an explicit true counts as in progress; false or a null item shows the finished
            // tag.
            if (data?.isDoing == true) {
                tab.voteing()
            } else {
                tab.voted()
            }
            setText(R.id.tvModel, "投票模式：${data?.model ?: ""}")
            setText(R.id.tvType, "投票类型：${data?.type ?: ""}")
            setText(R.id.tvRequestMan, "申请人：${data?.requestManName ?: ""}")
            setText(R.id.tvTime, "截止时间：${data?.endTimeString ?: ""}")


        }

        // The listener is set again on every bind, so a recycled row opens the item it currently
        // shows. A null item is passed to newIntent unchanged.
        holder.itemView.setOnClickListener {
            mContext.startActivity(VoteDetailActivity.newIntent(mContext, data))
        }

    }

    /**
     * Each tag helper sets text, colour and background together, so every bind fully overwrites
     * what a recycled view showed.
     */
    private fun TextView.voteing() {
        text = "投票中"
        setTextColor(ContextCompat.getColor(mContext, R.color.color_tv_mark_yellow))
        setBackgroundResource(R.mipmap.icon_oa_leave_yellow)
    }

    private fun TextView.voted() {
        text = "已完成"
        setTextColor(ContextCompat.getColor(mContext, R.color.color_tv_mark_green))
        setBackgroundResource(R.mipmap.icon_oa_leave_green)
    }
}
