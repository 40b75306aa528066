/*
 * Node of an expandable list tree: wraps a Node with optional child leaves, deriving view type
 * from children.
 */
package com.zenvevel.oaapp

import com.chad.library.adapter.base.entity.IExpandable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class InfoResourceTreeE(val tag: Int,
                             val node: Node,
                             val leaves: List<InfoResourceTreeE>?,
                             private var level: Int = 0) : MultiItemEntity, IExpandable<InfoResourceTreeE> {

    /**
     * Outside the constructor, so equals, hashCode and copy ignore expansion state.
     */
    var mExpanded: Boolean = false

    /**
     * Null or empty leaves both give 1.
     */
    override fun getItemType(): Int = if (leaves?.isNotEmpty() == true) 0 else 1

    override fun isExpanded(): Boolean = mExpanded

    override fun setExpanded(expanded: Boolean) {
        mExpanded = expanded
    }

    override fun getSubItems(): List<InfoResourceTreeE>? = leaves

    override fun getLevel(): Int = level

    /**
     * The level is a constructor property, so changing it changes equality.
     */
    fun setLevel(level: Int) {
        this.level = level
    }

}
