/*
 * Shows an organisation tree as a flat list with two row layouts: view type 1 is a child row and
 * any other type is a parent row. A parent row's arrow toggles it: expanding goes through the
 * library's expand, and collapsing goes through collapse2 and recursiveCollapse2, which take the
 * descendant rows out of mData. A tap on the body of either row type goes to callback, with the
 * entity and its adapter position. The constructor's type changes how rows look: 1 shows the
 * checked state and hides the count, and 2 shows checked people against the total.
 * CustomDecoration reads each entity's level from this adapter to indent its row.
 */
package com.zenvevel.person.mvp.ui.adapter

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.IExpandable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.person.R

class AdapterOrg(val type: Int = 0) : BaseMultiItemQuickAdapter<OrgEntity, BaseViewHolder>(arrayListOf()) {
    init {
        addItemType(0, R.layout.person_item_org_parent_layout)
        addItemType(1, R.layout.person_item_org_child_layout)
    }

    override fun convert(helper: BaseViewHolder, item: OrgEntity) {
        if (helper.itemViewType != 1) {
            helper.setText(R.id.tvParentName, item.node.organ.defaultValue())
            helper.setText(R.id.tvParentCount, item.node.account_counts.toString().addPrefixAndSuffix("【", "人】"))
            if (item.isExpanded) {
                helper.setImageResource(R.id.icon, R.mipmap.btn_personal_arrowdown)
            } else {
                helper.setImageResource(R.id.icon, R.mipmap.btn_personal_arrowright)
            }
            helper.getView<View>(R.id.icon).setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so it
                // stays right after rows above it are added or removed.
                val pos = helper.adapterPosition
                if (item.isExpanded) {
                    // With the defaults, notify is true and animate is false, so the whole list is
                    // refreshed and the arrow is rebound.
                    collapse2(pos)
                } else {
                    expand(pos, false)
                }
            }
            helper.getView<View>(R.id.list_item).setOnClickListener {
                callback?.onChildClick(item, helper.adapterPosition)
            }
            // In type 1 the row and its name show the checked state, and the count is hidden.
            if (type == 1) {
                helper.getView<View>(R.id.list_item).isSelected = item.node.checked
                helper.setGone(R.id.tvParentCount, false)
                (helper.getView<View>(R.id.tvParentName) as TextView).isSelected = item.node.checked
            }
            // The count is replaced only when something is checked. Otherwise the plain total set
            // above stays. For example, 3 checked of 12 gives 【3人/12人】, and "3人" is passed as the
            // keyword to colour with color_theme.
            if (type == 2 && item.node.checked_counts > 0) {
                helper.setText(R.id.tvParentCount, StringUtil.matcherKeyword("${item.node.checked_counts}人", "【${item.node.checked_counts}人/${item.node.account_counts}人】", helper.itemView.context.resources.getColor(R.color.color_theme)))
            }
        } else {
            helper.setText(R.id.tvName, item.node.organ.defaultValue())
            helper.setText(R.id.tvCount, item.node.account_counts.toString().addPrefixAndSuffix("【", "人】"))
            helper.itemView.setOnClickListener {
                callback?.onChildClick(item, helper.adapterPosition)
            }
            // Child rows follow the same type 1 and type 2 rules as parent rows.
            if (type == 1) {
                helper.itemView.isSelected = item.node.checked
                helper.setGone(R.id.tvCount, false)
                (helper.getView<View>(R.id.tvName) as TextView).isSelected = item.node.checked
            }
            if (type == 2 && item.node.checked_counts > 0) {
                helper.setText(R.id.tvCount, StringUtil.matcherKeyword("${item.node.checked_counts}人", "【${item.node.checked_counts}人/${item.node.account_counts}人】", helper.itemView.context.resources.getColor(R.color.color_theme)))

            }
        }
    }

    interface OnChildClickListener {
        fun onChildClick(org: OrgEntity, position: Int)
    }

    /**
     * While this is null, row taps do nothing.
     */
    var callback: OnChildClickListener? = null

    /**
     * Takes an adapter position that counts headers and turns it into a data index. For example,
     * with one header, position 4 becomes index 3. Returns how many rows were removed, or 0 with
     * nothing changed if the item can't expand.
     */
    private fun collapse2(position: Int, animate: Boolean = false, notify: Boolean = true): Int {
        var position = position
        position -= headerLayoutCount
        val iexpandable = getExpandableItem2(position) ?: return 0
        // Descendants are removed before isExpanded is cleared, because recursiveCollapse2 returns
        // 0 for an item that isn't expanded.
        val subItemCount = recursiveCollapse2(position)
        iexpandable.isExpanded = false
        var parentPos = position
        // Turned back into an adapter position for the notify calls.
        parentPos += headerLayoutCount
        if (notify) {
            if (animate) {
                notifyItemChanged(parentPos)
                notifyItemRangeRemoved(parentPos + 1, subItemCount)
            } else {
                notifyDataSetChanged()
            }
        }
        return subItemCount
    }

    private fun getExpandableItem2(position: Int): IExpandable<*>? {
        val item = getItem(position)
        return if (isExpandable(item)) item as IExpandable<*> else null
    }

    // Removes every following item deeper than the expanded item and returns how many were removed
    private fun recursiveCollapse2(position: Int): Int {
        val item = getItem(position)
        if (item == null || !isExpandable(item as MultiItemEntity)) {
            return 0
        }
        val targetItem = item as IExpandable<OrgEntity>
        if (!targetItem.isExpanded) {
            return 0
        }
        var itemCount = 0
        // Example: a level 0 parent at index 2, then a plain row at 3, an expandable level 1 row
        // at 4 and an expandable level 0 row at 5. Rows 3 and 4 are collected, the scan stops at
        // 5, and 2 is returned. Rows that can't expand are collected whatever their level.
        var pos = position + 1
        val items = mutableListOf<OrgEntity>()
        val level = targetItem.level
        while (pos < mData.size) {
            val entity = mData[pos]
            if (entity is IExpandable<*> && entity.level <= level) {
                break
            }
            items.add(entity)
            itemCount++
            pos++
        }
        // Rows are removed only after the scan, so indices don't shift while the loop runs.
        mData.removeAll(items)
        return itemCount
    }

    class CustomDecoration : RecyclerView.ItemDecoration() {

        // Indents each row by its level in the organisation tree
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val adapter = parent.adapter as AdapterOrg
            val position = parent.getChildAdapterPosition(view)
            // Every row gets 3dp above and below, and 15dp of left indent per level, so level 2
            // gets 30dp.
            outRect.top = DeviceUtil.dpToPixel2(view.context, 3f)
            outRect.bottom = DeviceUtil.dpToPixel2(view.context, 3f)
            outRect.left = DeviceUtil.dpToPixel2(view.context, 15f) * adapter.data[position].level
        }
    }
}
