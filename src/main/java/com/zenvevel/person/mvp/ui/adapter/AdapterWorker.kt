/*
 * Binds one row per QueryStaffTeamE team: its names, worker count, leader, formatted time and a
 * code image loaded from url.
 */
package com.zenvevel.person.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.person.R
import com.zenvevel.person.entity.QueryStaffTeamE

class AdapterWorker : BaseAdapter<QueryStaffTeamE>(R.layout.person_item_worker) {
    override fun convert(helper: BaseViewHolder, item: QueryStaffTeamE) {
        helper.setText(R.id.tvTitle, item.team)
                .setText(R.id.tvProject, item.organ)
                .setText(R.id.tvUnit, item.team_labour)
                .setText(R.id.tvCount, "${item.worker_counts}人")
                .setText(R.id.tvTaker, if (item.team_phone.isBlank()) item.team_leader else item.team_leader + "-" + item.team_phone)
                .setText(R.id.tvDate, TimeUtil.getChangeTime(item.team_time))
                .addOnClickListener(R.id.tvSave, R.id.imgCode)

        // A blank url loads nothing, which also cancels the row's pending load and clears it.
        GlideUtil.display(mContext, item.url, helper.getView(R.id.imgCode))
    }
}
