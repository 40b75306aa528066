/*
 * Binds rows of a table-option list and hands taps on the delete and edit icons to caller-set
 * callbacks, with the row's position and item.
 */
package com.zenvevel.oa.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.oa.R
import com.zenvevel.oa.entity.TransferTableItemE

class AdapterTransferTableOption : BaseAdapter<TransferTableItemE>(R.layout.oa_transfer_add_table_item_option) {

    var onClickDel: (Int, TransferTableItemE) -> Unit = { _: Int, _: TransferTableItemE -> }

    var onClickEdit: (Int, TransferTableItemE) -> Unit = { _: Int, _: TransferTableItemE -> }

    override fun convert(holder: BaseViewHolder, data: TransferTableItemE) {
        // layoutPosition is read when the tap happens, not at bind time, so a shifted row reports
        // its current position.
        holder.getView<ImageView>(R.id.ivDel).setOnClickListener {
            onClickDel(holder.layoutPosition, data)
        }
        holder.getView<ImageView>(R.id.ivEdit).setOnClickListener {
            onClickEdit(holder.layoutPosition, data)
        }
    }
}
