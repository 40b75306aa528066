/*
 * Shows an organization tree in two row types: parent rows with an expand arrow, and child rows.
 * Each row has a selection marker. The adapter never changes the checked state itself. A tap only
 * reports the entity, its current position and the wanted new state through onParentSelect or
 * onChildSelect. The caller must update node.checked and refresh before the marker changes. Parent
 * arrows expand or collapse their group in place.
 */
package com.zenvevel.oa.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.extension.dpInt
import com.zenvevel.oa.R

class AdapterSubProChoose : BaseMultiItemQuickAdapter<OrgEntity, BaseViewHolder>(mutableListOf()) {
    init {
        addItemType(0, R.layout.oa_item_org_parent_layout)
        // Item type 1 gets the child layout. Type 0, and any other type, falls into the parent
        // branch of convert.
        addItemType(1, R.layout.oa_item_org_child_layout)
    }

    public var onParentSelect: (OrgEntity, index: Int, select: Boolean) -> Unit = { _, _, _ -> }
    public var onChildSelect: (OrgEntity, index: Int, select: Boolean) -> Unit = { _, _, _ -> }

    override fun convert(holder: BaseViewHolder, data: OrgEntity) {
        // Indent each row by its tree level
        DeviceUtil.setMargins(holder.itemView, 15F.dpInt() * data.level, 3F.dpInt(), 0, 3F.dpInt())
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.tvChildName, (data.node.organ.defaultValue()))

                val rb = holder.getView<TextView>(R.id.rbChild)
                rb.isSelected = data.node.checked
                // The position is read at click time, not at bind time, because expanding or
                // collapsing groups above this row shifts rows after binding.
                rb.setOnClickListener { onChildSelect(data, holder.adapterPosition, !rb.isSelected) }
            }
            else -> {
                holder.setText(R.id.tvParentName, (data.node.organ.defaultValue()))
                if (data.isExpanded) holder.setImageResource(R.id.icon, R.mipmap.btn_personal_arrowdown)
                else holder.setImageResource(R.id.icon, R.mipmap.btn_personal_arrowright)
                holder.getView<View>(R.id.icon).setOnClickListener {
                    val pos = holder.adapterPosition
                    if (data.isExpanded) {
                        collapse(pos, false)
                    } else {
                        expand(pos, false)
                    }
                }

                val rb = holder.getView<TextView>(R.id.rbParent)
                rb.isSelected = data.node.checked
                rb.setOnClickListener { onParentSelect(data, holder.adapterPosition, !rb.isSelected) }
            }
        }
    }

}
