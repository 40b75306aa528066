/*
 * Lists project achievements (Achieve), each showing a title and one image whose URL comes from
 * pics, with empty defaults when those fields are null.
 */
package com.zenvevel.oa.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.oa.R
import com.zenvevel.oa.entity.Achieve

class AdapterLabourDetail : BaseAdapter<Achieve>(R.layout.oa_item_labour_detail) {
    override fun convert(helper: BaseViewHolder, item: Achieve) {

        helper.setText(R.id.tvProjectName, item.title.defaultValue())

        // pics is passed as one string, with null replaced by an empty string.
        GlideUtil.display(mContext, item.pics.defaultValue(""), helper.getView(R.id.img1))
    }
}
