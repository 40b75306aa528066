/*
 * Binds a labour company row with work types as tags, the company name, the responsible person and
 * a picture loaded through GlideUtil.
 */
package com.zenvevel.km.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.addPrefix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.FlowTvLayout
import com.zenvevel.km.R
import com.zenvevel.km.mvp.ELabour

class AdapterLabour :BaseAdapter<ELabour>(R.layout.km_item_labour) {
    override fun convert(helper: BaseViewHolder, item: ELabour) {
        // work_type is split on commas into tags. If defaultValue returns an empty string, the
        // split still yields one empty element, so one empty tag is set.
        helper.getView<FlowTvLayout>(R.id.flowLayout).setNewData(item.work_type.defaultValue("").split(","))
        helper.setText(R.id.tvName, item.company_name.defaultValue("— —"))
            .setText(R.id.tvFzr, item.person_name.addPrefix("负责人："))
        GlideUtil.display(mContext, item.picture.defaultValue(""), helper.getView(R.id.imageView))
    }
}
