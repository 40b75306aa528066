/*
 * Wraps a Node as a tree item for an expandable list. It holds its children in leaves, an optional
 * parent, a depth level and an expanded flag.
 */
package com.zenvevel.oa.mvp.ui.adapter

import com.chad.library.adapter.base.entity.IExpandable
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class OrgEntity(
    var leaves: List<OrgEntity>,//叶子节点
    val node: Node,
    var parenNode: Node? = null,//父节点
    private var level: Int = 0
) : MultiItemEntity, IExpandable<OrgEntity>, Serializable {

    /**
     * Because it is declared outside the constructor, it is left out of equals, hashCode and copy.
     */
    var expand: Boolean = false

    override fun getItemType(): Int {
        // A node with children is type 0 and a leaf is type 1, so reassigning leaves can change
        // the type.
        return if (leaves.isNotEmpty()) 0 else 1
    }

    override fun isExpanded(): Boolean {
        return expand
    }

    override fun setExpanded(expanded: Boolean) {
        expand = expanded
    }

    override fun getSubItems(): List<OrgEntity> {
        return leaves
    }

    override fun getLevel(): Int {
        return level
    }

    fun setLevel(level: Int) {
        this.level = level
    }
}
