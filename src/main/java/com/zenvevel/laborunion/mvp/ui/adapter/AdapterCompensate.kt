/*
 * Binds subsidy records into labor_item_list rows using two settings held in the adapter. setHide
 * stores the privacy flag and rebinds the rows, while setType only stores the type that later
 * convert calls read.
 */
package com.zenvevel.laborunion.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.hidePhonePiece
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R

class AdapterCompensate : BaseAdapter<Entity.SignTakeE>(R.layout.labor_item_list) {
    // Whether the account may see the full identity and phone numbers.
    private var canViewPrivacy = false
    // The list's type: type 3 (the account's own applications) shows no status.
    private var type = 1

    /**
     * convert is the only place that reads the flag, so notifyDataSetChanged is needed. Without
     * it, rows already shown would keep their old tvNumber text.
     */
    fun setHide(canViewPrivacy: Boolean) {
        this.canViewPrivacy = canViewPrivacy
        notifyDataSetChanged()
    }

    /**
     * This does not notify, so rows bound before the call keep their old tvStatus visibility until
     * they are bound again.
     */
    fun setType(type: Int) {
        this.type = type
    }

    /**
     * setGone hides tvStatus when type is 3 and shows it for any other type. tvNumber gets
     * subsidy_tel through hidePhonePiece with the stored flag.
     */
    override fun convert(helper: BaseViewHolder, item: Entity.SignTakeE) {
        helper.setText(R.id.tvName, item.account_name.defaultValue())
            .setText(R.id.tvTime, item.revise_info_sub_time.defaultValue())
            .setText(R.id.tvStatus, item.revise_info_title.defaultValue())
            .setGone(R.id.tvStatus, type != 3)
            .setText(R.id.tvNumber, item.subsidy_tel.hidePhonePiece(canViewPrivacy))
    }
}
