package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.PreEducationE

/**
 * One row of the list on the shared list layout, as the communication list shows its rows.
 */
class AdapterPreEducation : BaseAdapter<PreEducationE>(R.layout.safe_item_list) {
    override fun convert(helper: BaseViewHolder, item: PreEducationE) {
        helper.setText(R.id.tvTitle, item.education_name)
            .setText(R.id.tvObjectDesc, R.string.safe_education_object)
            .setText(R.id.tvObject, item.parters)
            .setText(R.id.tvDateDesc, R.string.safe_education_date)
            .setText(R.id.tvDate, item.education_time)
            .setGone(R.id.tvType, true)
            .setText(R.id.tvType, item.education_type)
    }
}
