/*
 * Binds each TechnicalE to a quality_item_technical row showing theme, trimmed time and the value
 * from getJdr.
 */
package com.zenvevel.quality.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.quality.R
import com.zenvevel.quality.entity.TechnicalE

/**
 * 质量-技术交底
 */
class AdapterTechnical : BaseAdapter<TechnicalE>(R.layout.quality_item_technical) {

    override fun convert(helper: BaseViewHolder, item: TechnicalE) {
        // Theme and person fall back to a placeholder text when missing, while the time is cut
        // with end = 10 like the detail screen.
        with(item) {
            helper
                .setText(R.id.tvName, quality_tech_confess_theme.defaultValue("暂无"))
                .setText(R.id.tvTime, quality_tech_confess_time.subString("", end = 10))
                .setText(R.id.tvPerson, getJdr().defaultValue("暂无"))
        }
    }
}
