/*
 * Binds one row per institution-file record, showing the account name and that record's download
 * and browse counts.
 */
package com.zenvevel.oa.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R

class AdapterRecord : BaseAdapter<Entity.InstitutionFileRecordE>(R.layout.oa_item_record) {
    override fun convert(helper: BaseViewHolder, item: Entity.InstitutionFileRecordE) {
        // The counts go through toString() because BaseViewHolder's setText overload that takes an
        // Int treats it as a string resource id.
        helper.setText(R.id.tvName, item.account_name.defaultValue())
            .setText(R.id.tvCount1, item.system_release_count_download_count.toString())
            .setText(R.id.tvCount2, item.system_release_count_browse_count.toString())
    }
}
