/*
 * Fills the rows of a transfer detail table, putting "--" or zero-like text in place of missing
 * fields.
 */
package com.zenvevel.oa.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.extension.or
import com.zenvevel.oa.R
import com.zenvevel.oa.entity.TransferTableItemE

class AdapterTransferTable(private val showLastLine: Boolean = false) : BaseAdapter<TransferTableItemE>(R.layout.oa_transfer_table_item_content) {
    override fun convert(holder: BaseViewHolder, data: TransferTableItemE?) {
        // Numbering comes from the row position, so the first row shows 1 rather than an id from
        // the data.
        holder.setText(R.id.num, "${holder.layoutPosition + 1}")
        holder.setText(R.id.time, data?.date.or("--"))
        holder.setText(R.id.name, data?.matName.or("--"))
        holder.setText(R.id.type, data?.spec.or("--"))
        holder.setText(R.id.unit, data?.unit.or("--"))
        holder.setText(R.id.count, data?.amount.or("0"))
        holder.setText(R.id.money, data?.money.or("0.00"))
        // A null, empty or whitespace-only remark all show as "--".
        if (data?.remark.isNullOrBlank())
            holder.setText(R.id.info, "--")
        else
            holder.setText(R.id.info, "${data?.remark}")

        // The constructor flag applies alike to every row, showing or hiding lastLine on all of
        // them.
        holder.setGone(R.id.lastLine, showLastLine)
    }
}
