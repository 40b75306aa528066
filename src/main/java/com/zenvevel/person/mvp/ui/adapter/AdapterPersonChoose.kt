/*
 * Binds each PersonE row: the name goes through StringUtil.matcherKeyword with the adapter's
 * keyword and the aux red color, the job is wrapped in 【】, and the selected state comes from the
 * isChecked callback the owner passes in.
 */
package com.zenvevel.person.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.R

/**
 * People found by name: the keyword in red, the post and the organ, and a chosen row selected.
 */
class AdapterPersonChoose(private val isChecked: (PersonE) -> Boolean) : BaseAdapter<PersonE>(R.layout.person_item_person_choose) {
    override fun convert(helper: BaseViewHolder, item: PersonE) {
        helper.setText(R.id.tvName, StringUtil.matcherKeyword(keyword, item.account_name.defaultValue(""), ContextCompat.getColor(mContext, R.color.color_aux_red)))
                .setText(R.id.tvDuty, item.account_job.addPrefixAndSuffix("【", "】"))
                .setText(R.id.tvOrgan, item.organ.defaultValue(""))
        // Assigned on every bind, true or false, so a recycled view left selected by an earlier
        // row is cleared.
        helper.itemView.isSelected = isChecked(item)
    }
}
