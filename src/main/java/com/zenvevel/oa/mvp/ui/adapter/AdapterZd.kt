/*
 * Binds each institution entry to a row showing its title, publisher name and release time.
 */
package com.zenvevel.oa.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.oa.Entity.InstitutionE
import com.zenvevel.oa.R

class AdapterZd : BaseAdapter<InstitutionE>(R.layout.oa_item_zd) {
    override fun convert(helper: BaseViewHolder, item: InstitutionE) {
        // The title, with "— —" as its fallback, goes through matcherKeyword with the adapter's
        // current keyword; the name and time fall back to an empty string.
        helper.setText(R.id.tvTitle, StringUtil.matcherKeyword(getKeyword(), defaultValue(item.system_release, "— —")))
            .setText(R.id.tvName, defaultValue(item.account_name, ""))
            .setText(R.id.tvTime, defaultValue(item.system_release_time, ""))
    }
}
