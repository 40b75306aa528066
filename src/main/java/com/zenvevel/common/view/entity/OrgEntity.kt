package com.zenvevel.common.view.entity

import com.chad.library.adapter.base.entity.IExpandable
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * One organ of the organisation tree with the organs under it in leaves. level is its depth,
 * set by the screen when the tree arrives; expand says whether its leaves are shown.
 */
data class OrgEntity(
    val leaves: List<OrgEntity> = emptyList(),
    val node: Node = Node(),
    var parenNode: Node? = null,
    private var level: Int = 0
) : MultiItemEntity, IExpandable<OrgEntity>, Serializable {

    var expand: Boolean = false

    var isExpand: Boolean
        get() = expand
        @JvmName("setIsExpand")
        set(value) {
            expand = value
        }

    /**
     * Type 0 is an organ with organs under it, type 1 one without.
     */
    override fun getItemType(): Int {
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
