/*
 * Lists transfer records, showing the organ each one came from and its time.
 */
package com.zenvevel.person.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.person.R
import com.zenvevel.person.entity.MobilizeE

class AdapterTransfer : BaseAdapter<MobilizeE>(R.layout.person_item_transfer) {
    override fun convert(helper: BaseViewHolder, item: MobilizeE) {
        // Counts down from the list size. With 5 items the first row reads 第5次调动 and the last
        // reads 第1次调动.
        helper.setText(R.id.tvIndex, "第${data.size - helper.layoutPosition}次调动")
                .setText(R.id.tvTransferDw, item.before_organ_name.defaultValue(""))
                .setText(R.id.tvTransferTime, item.mobilize_time.defaultValue(""))
    }
}
