/*
 * Binds a plan row with its name, tag and date, plus the first picture of pic_list when that list
 * has entries.
 */
package com.zenvevel.km.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.km.R
import com.zenvevel.km.mvp.PlanE

class AdapterProgramXcj : BaseAdapter<PlanE>(R.layout.km_dialog_program_xcj) {

    override fun convert(helper: BaseViewHolder, item: PlanE) {
        helper.setText(R.id.tvProgramName, item.plan_name.defaultValue("— —"))
            .setText(R.id.tvProgramTj, item.tag_name.defaultValue(""))
            .setText(R.id.tvProgramDate, item.plan_date.defaultValue(""))
        // A null or empty pic_list removes the image view; otherwise only element 0 is loaded and
        // later pictures are not shown.
        if (item.pic_list.isNullOrEmpty()) helper.setGone(R.id.imageView, false)
        else {
            // Visibility is restored explicitly because a recycled holder may have been hidden for
            // an earlier item.
            helper.setGone(R.id.imageView, true)
            GlideUtil.display(mContext, item.pic_list[0].url, helper.getView(R.id.imageView))
        }
    }
}
