/*
 * Inflates safe_item_violation rows for CaptureE items. convert binds no item data, so rows keep
 * the layout's own content.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.CaptureE

class AdapterViolation : BaseAdapter<CaptureE>(R.layout.safe_item_violation) {
    override fun convert(helper: BaseViewHolder, item: CaptureE) {
    }
}
