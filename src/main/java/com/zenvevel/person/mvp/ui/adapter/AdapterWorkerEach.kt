/*
 * Binds each QueryStaffWorkerE row of a team to its name, job and presence text.
 */
package com.zenvevel.person.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.view.QueryStaffWorkerE
import com.zenvevel.person.R

/**
 * The workers of one team: name, trade, and 在场/离场 by account_status 1/2.
 */
class AdapterWorkerEach : BaseAdapter<QueryStaffWorkerE>(R.layout.person_item_worker_each) {
    override fun convert(helper: BaseViewHolder, item: QueryStaffWorkerE) {
        // Only account_status 2 reads 离场; 1, 0 or any other code reads 在场.
        helper.setText(R.id.tvName, item.account_name)
                .setText(R.id.tvDuty, item.account_job)
                .setText(R.id.tvState, if (item.account_status == 2) "离场" else "在场")
    }
}
