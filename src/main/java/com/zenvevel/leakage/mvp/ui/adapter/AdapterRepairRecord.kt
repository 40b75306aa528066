/*
 * Binds maintenance history into list rows with time, content, a result label chosen by
 * maintain_is_scarp, and the record's pictures. The edit icon reports taps as a child click and
 * shows only when setProjectLevel was given true; rows with no pictures show a placeholder instead
 * of the picture grid.
 */
package com.zenvevel.leakage.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.leakage.R
import com.zenvevel.leakage.entity.LeakageMaintainEntity

class AdapterRepairRecord : BaseAdapter<LeakageMaintainEntity>(R.layout.leakage_item_repair_record) {

    private var mIsProjectLevel: Boolean = false

    override fun convert(helper: BaseViewHolder, item: LeakageMaintainEntity) {
        helper.setText(R.id.tvTime, item.maintain_time)
            .setText(R.id.tvContent, item.maintain_content)
            .setGone(R.id.ivEdit, mIsProjectLevel)
            .addOnClickListener(R.id.ivEdit)

        // Code 2 shows the pink not-in-use result; any other value shows the green repaired
        // result.
        if (item.maintain_is_scarp == 2) {
            helper.setText(R.id.tvResult, R.string.leakage_not_use)
                .setTextColor(R.id.tvResult, ContextCompat.getColor(mContext, R.color.leakage_color_pink))
        } else {
            helper.setText(R.id.tvResult, R.string.leakage_repaired)
                .setTextColor(R.id.tvResult, ContextCompat.getColor(mContext, R.color.leakage_color_green))
        }

        val strings: MutableList<String> = ArrayList()
        val pictureList = helper.getView<PhotoPicker>(R.id.pictureList)
        item.maintain_pic_url.forEach {
            strings.add(it)
        }

        // Both views get their visibility on every bind so a recycled row keeps none from its
        // previous item; the picker receives URLs only when there is at least one.
        if (strings.isEmpty()) {
            helper.setGone(R.id.tvNone, true).setGone(R.id.pictureList, false)
        } else {
            helper.setGone(R.id.tvNone, false).setGone(R.id.pictureList, true)
            pictureList.addItem(strings)
        }
    }

    fun setProjectLevel(isProjectLevel: Boolean) {
        mIsProjectLevel = isProjectLevel
    }
}
