/*
 * Binds each YlE drill record into a safe_item_common row with the file name as title, organ as
 * project, a fixed upload-time label from resources and the submission date.
 */
package com.zenvevel.safe.production.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.safe.R
import com.zenvevel.safe.production.YlE

class AdapterSecurityDrill : BaseAdapter<YlE>(R.layout.safe_item_common) {

    override fun convert(helper: BaseViewHolder, item: YlE) {
        // The title passes "- -" to defaultValue, while the date goes to subString with 10 instead
        // of being reformatted through TimeUtil.
        helper.setText(R.id.tvTitle, defaultValue(item.drill_file_name, "- -"))
            .setText(R.id.tvProject,  defaultValue(item.organ, ""))
            .setText(R.id.tvDateDesc, mContext.getString(R.string.safe_upload_time_1))
            .setText(R.id.tvDate, subString(item.drill_sub_time, "", 10))

    }

}
