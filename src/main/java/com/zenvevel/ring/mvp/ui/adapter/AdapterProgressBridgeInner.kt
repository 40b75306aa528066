/*
 * Lists a bridge's build types. Each row shows its build_type_string and hosts a further nested
 * list, built from number_list through AdapterProgressBridgeInnerNext. The adapter also supplies a
 * short share label for each build type.
 */
package com.zenvevel.ring.mvp.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.ring.R
import com.zenvevel.ring.entity.BridgeDetailListE

class AdapterProgressBridgeInner : BaseAdapter<BridgeDetailListE>(R.layout.ring_item_progress_bridge_inner) {

    override fun convert(helper: BaseViewHolder, item: BridgeDetailListE) {
        helper.setText(R.id.tvName, item.build_type_string)
        // The divider is hidden only on the last row. With three items, position 2 has its line
        // set to GONE while positions 0 and 1 keep it visible.
        if (helper.layoutPosition == data.size - 1) {
            helper.setGone(R.id.line, false)
        } else {
            helper.setGone(R.id.line, true)
        }
        val rv = helper.getView<RecyclerView>(R.id.listViewNext)
        val nextAdapter = AdapterProgressBridgeInnerNext()
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = nextAdapter
        rv.isNestedScrollingEnabled = false
        nextAdapter.setNewData(item.number_list)
    }

    /**
     * Returns the build type followed by a full-width colon, so a type "X" gives "X：".
     */
    fun getBridgeInnerShare(item: BridgeDetailListE): String {
        val sb = StringBuilder()
        sb.append("${item.build_type_string}：")
        return sb.toString()
    }

}
