/*
 * Lists ThreeKindE search results, with the name run through matcherKeyword using the adapter's
 * keyword and the job set in 【】 brackets.
 */
package com.zenvevel.person.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.view.entity.ThreeKindE
import com.zenvevel.person.R

class AdapterThreeSearch : BaseAdapter<ThreeKindE>(R.layout.person_item_three_search) {
    override fun convert(helper: BaseViewHolder, item: ThreeKindE) {
        helper.setText(R.id.tvName, StringUtil.matcherKeyword(keyword, item.account_name.defaultValue()))
                .setText(R.id.tvDuty, item.account_job.addPrefixAndSuffix("【", "】"))
                .setTextColor(R.id.tvName, ContextCompat.getColor(mContext, if (item.account_status == 2) R.color.color_tv_aux else R.color.color_tv_main))
                .setTextColor(R.id.tvDuty, ContextCompat.getColor(mContext, if (item.account_status == 2) R.color.color_tv_aux else R.color.color_tv_main))
                .setVisible(R.id.icon, item.account_status != 2)
    }
}
