/*
 * Fills a generic list row from CommunicationE with the title, the receiver, the date values
 * beside fixed resource labels, and the communication type.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.CommunicationE

class AdapterCommunication : BaseAdapter<CommunicationE>(R.layout.safe_item_list) {
    override fun convert(helper: BaseViewHolder, item: CommunicationE) {
        // setGone with true makes tvType visible, so a recycled row shows the type text that is
        // set next.
        helper.setText(R.id.tvTitle, item.communicate_name)
            .setText(R.id.tvObjectDesc, R.string.safe_receiver_1)
            .setText(R.id.tvObject, item.parters)
            .setText(R.id.tvDateDesc, R.string.safe_received_date)
            .setText(R.id.tvDate, item.communicate_time)
            .setGone(R.id.tvType, true)
            .setText(R.id.tvType, item.communicate_type)
    }
}
