/*
 * Renders a flat list of InfoResourceTreeE nodes as an expandable tree with two row types. View
 * type 0 is a parent row with an arrow, and view type 1 is a leaf row. Each row is indented by its
 * level. The parent's arrow toggles expansion: expanding uses the library's expand, and collapsing
 * uses the local collapse2, which removes the descendant rows from mData and marks the parent
 * collapsed. Tapping a parent row or a child row reports the node and its layout position to the
 * single registered OnTreeChildClickListener.
 */
package com.zenvevel.oaapp.mvp.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.IExpandable
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.oaapp.InfoResourceTreeE
import com.zenvevel.oaapp.R
import me.jessyan.autosize.utils.AutoSizeUtils

class AdapterInfoResourceTree
    : BaseMultiItemQuickAdapter<InfoResourceTreeE, BaseViewHolder>(emptyList()) {

    // Stays null until setOnTreeChildClickListener is called, and row taps are ignored until then.
    private var mListener: OnTreeChildClickListener? = null

    // The item's itemType selects the layout: 0 uses the parent layout with the expand arrow, and
    // 1 uses the child layout.
    init {
        addItemType(0, R.layout.oaapp_item_info_tree_parent)
        addItemType(1, R.layout.oaapp_item_info_tree_child)
    }

    override fun convert(helper: BaseViewHolder, item: InfoResourceTreeE) {
        //按层级缩进
        val left = AutoSizeUtils.dp2px(helper.itemView.context, 24f) * item.level
        val top = AutoSizeUtils.dp2px(helper.itemView.context, 8f)
        val bottom = AutoSizeUtils.dp2px(helper.itemView.context, 8f)
        DeviceUtil.setMargins(helper.itemView, left, top, 0, bottom)

        when (helper.itemViewType) {
            0 -> {
                helper.setText(R.id.tvParentName, item.node.information_resources_name.defaultValue())
                helper.setImageResource(R.id.ivExpand, if (item.isExpanded)  R.mipmap.btn_information_arrowdown else  R.mipmap.btn_information_arrowright)
                // The handler reads isExpanded when the tap happens, not when the row was bound.
                // layoutPosition counts header rows, which collapse2 subtracts itself.
                helper.getView<ImageView>(R.id.ivExpand).setOnClickListener {
                    val pos = helper.layoutPosition
                    if (item.isExpanded) {
                        collapse2(pos)
                    } else {
                        expand(pos, false)
                    }
                }
                // Tapping the parent row body, rather than the arrow, goes to the same
                // onChildItemClick callback that child rows use.
                helper.getView<LinearLayout>(R.id.itemParent).setOnClickListener {
                    mListener?.let { it.onChildItemClick(item, helper.layoutPosition) }
                }
            }
            1 -> {

                helper.setText(R.id.tvChildName, item.node.information_resources_name.defaultValue())
                helper.itemView.setOnClickListener {
                    mListener?.let { it.onChildItemClick(item, helper.layoutPosition) }
                }
            }
        }
    }

    fun setOnTreeChildClickListener(listener: OnTreeChildClickListener) {
        this.mListener = listener
    }

    // The one callback serves both row types, so implementers must tell a parent node from a leaf
    // node themselves.
    interface OnTreeChildClickListener {
        fun onChildItemClick(materialTreeE: InfoResourceTreeE, position: Int)
    }

    // Takes an adapter position and returns the number of rows removed, or 0 when the item there
    // is not expandable. With the defaults (animate false, notify true), the whole list is
    // refreshed through notifyDataSetChanged.
    private fun collapse2(position: Int, animate: Boolean = false, notify: Boolean = true): Int {
        var position = position
        position -= headerLayoutCount
        val expandable = getExpandableItem2(position) ?: return 0
        // This call has to run before isExpanded is cleared, because recursiveCollapse2 removes
        // nothing for an item that is already collapsed.
        val subItemCount = recursiveCollapse2(position)
        expandable!!.isExpanded = false
        // Adds the header rows back so that the notifications use adapter positions rather than
        // data indices.
        val parentPosition = position + headerLayoutCount
        if (notify) {
            if (animate) {
                notifyItemChanged(parentPosition)
                notifyItemRangeRemoved(parentPosition + 1, subItemCount)
            } else {
                notifyDataSetChanged()
            }
        }

        return subItemCount
    }
    // Takes a data index, not an adapter position, and returns null when the item there does not
    // pass the library's isExpandable check.
    private fun getExpandableItem2(position: Int): IExpandable<*>? {
        val item = getItem(position)
        return if (isExpandable(item)) {
            item as IExpandable<*>
        } else {
            null
        }
    }

    // Removes the rows that follow an expanded item and belong under it, then returns how many
    // were removed. For example, with levels [0 expanded, 1, 2, 1, 0] and position 0, the rows at
    // indices 1 to 3 are removed, the count is 3, and the scan stops at the second level-0 row.
    private fun recursiveCollapse2(position: Int): Int {
        val item = getItem(position)
        if (null != item && isExpandable(item!!)) {
            val expandable = item as IExpandable<InfoResourceTreeE>
            if (!expandable.isExpanded) {
                return 0
            } else {
                val itemList = ArrayList<InfoResourceTreeE>()
                val level = expandable.level
                var size = 0
                val mData = mData
                for (i in position + 1 until mData.size) {
                    val temp = mData[i]
                    if (temp is IExpandable<*>) {
                        val tempE = temp as IExpandable<InfoResourceTreeE>
                        // Any expandable row at the same level or shallower ends the subtree,
                        // while rows that are not IExpandable are always swept in.
                        if (tempE.level > level) {
                            size++
                            itemList.add(temp)
                        } else {
                            break
                        }
                    } else {
                        size++
                        itemList.add(temp)
                    }
                }

                mData.removeAll(itemList)
                return size
            }
        } else {
            return 0
        }
    }

}
