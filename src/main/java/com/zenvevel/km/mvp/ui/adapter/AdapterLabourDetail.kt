/*
 * Shows one achievement as a project title and the picture from its pics string, which GlideUtil
 * loads into img1.
 */
package com.zenvevel.km.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.km.R
import com.zenvevel.km.mvp.Achieve

class AdapterLabourDetail : BaseAdapter<Achieve>(R.layout.km_item_labour_detail) {

    override fun convert(helper: BaseViewHolder, item: Achieve) {
        helper.setText(R.id.tvProjectName, item.title.defaultValue())
        GlideUtil.display(mContext, item.pics.defaultValue(""), helper.getView(R.id.img1))
    }
}
