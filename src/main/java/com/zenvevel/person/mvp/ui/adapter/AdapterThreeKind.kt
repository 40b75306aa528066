/*
 * Binds one row per ThreeKindE record, showing its name, card type, start, end and organ. The
 * preview image appears only when the record has attached files.
 */
package com.zenvevel.person.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.view.entity.ThreeKindE
import com.zenvevel.person.R

class AdapterThreeKind : BaseAdapter<ThreeKindE>(R.layout.person_item_three_kind) {

    override fun convert(helper: BaseViewHolder, item: ThreeKindE) {
        helper.setText(R.id.tvTitle, item.getNameAppend())
                .setText(R.id.tvType, when (item.account_three_type) {
                    1 -> mContext.getString(R.string.person_card_a)
                    2 -> mContext.getString(R.string.person_card_b)
                    3 -> mContext.getString(R.string.person_card_c)
                    else -> ""
                })
                .setText(R.id.tvTime, item.account_three_start)
                .setText(R.id.tvPeriod, item.account_three_end)
                .setText(R.id.tvOrgan, item.organ)
                .addOnClickListener(R.id.ivIcon)
        // The first file's url is loaded into ivIcon. A null or empty file_list hides the image.
        item.file_list?.let {
            if (it.isNotEmpty()) {
                helper.setGone(R.id.ivIcon, true)
                GlideUtil.display(mContext, it[0].url, helper.getView(R.id.ivIcon))
            } else {
                helper.setGone(R.id.ivIcon, false)
            }
        } ?: helper.setGone(R.id.ivIcon, false)
    }
}
