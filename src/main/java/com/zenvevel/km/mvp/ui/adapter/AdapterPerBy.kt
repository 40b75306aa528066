/*
 * Binds a wage row with the account name and the attendance days, which getReal formats with a
 * scale of one.
 */
package com.zenvevel.km.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.getReal
import com.zenvevel.km.R
import com.zenvevel.km.mvp.WageE

class AdapterPerBy : BaseAdapter<WageE>(R.layout.km_item_person_by){

    override fun convert(helper: BaseViewHolder, item: WageE) {
        helper.setText(R.id.tvName, item.account_name.defaultValue(""))
            .setText(R.id.tvCq, item.attendance_wage_attendance_day.getReal(scale = 1))
    }
}
