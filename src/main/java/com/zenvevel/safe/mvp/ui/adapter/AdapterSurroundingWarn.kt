/*
 * Binds CaptureE snapshots to warning rows showing the organ, the camera, the snapshot content and
 * the time, and registers no click targets.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.CaptureE

/**
 * This binds com.zenvevel.safe.production.CaptureE, not the entity CaptureE used by AdapterCapture.
 * Every field goes through defaultValue.
 */
class AdapterSurroundingWarn :
    BaseAdapter<CaptureE>(R.layout.safe_item_surrounding_warn) {
    /**
     * The item is the same com.zenvevel.safe.entity.CaptureE that AdapterCapture imports. Only
     * snapshot_time is given an explicit "" fallback.
     */
    override fun convert(helper: BaseViewHolder, item: CaptureE) {
        helper
            .setText(R.id.tvBd, defaultValue(item.organ))
            .setText(R.id.tvAdr, defaultValue(item.camera))
            .setText(R.id.tvContent, defaultValue(item.snapshot_content))
            .setText(R.id.tvDate, defaultValue(item.snapshot_time, ""))
    }
}
