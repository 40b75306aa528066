/*
 * Lists organisations found by a search. Each name is run through matcherKeyword with the
 * adapter's keyword in the auxiliary red colour.
 */
package com.zenvevel.person.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.person.R

class AdapterOrganSearch : BaseAdapter<OrgEntity>(R.layout.person_item_search_org_layout) {
    override fun convert(helper: BaseViewHolder, item: OrgEntity) {
        helper.setText(R.id.tvOrgName, StringUtil.matcherKeyword(keyword, item.node.organ.defaultValue(), ContextCompat.getColor(mContext, R.color.color_aux_red)))
        // Both the row and the name show whether the node is checked.
        helper.itemView.isSelected = item.node.checked
        (helper.getView<View>(R.id.tvOrgName) as TextView).isSelected = item.node.checked
    }
}
