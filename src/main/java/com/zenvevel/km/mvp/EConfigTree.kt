/*
 * Holds a recursive tree of EConfig nodes, each with a tag and its own mutable expand flag and
 * view height, kept Serializable.
 */
package com.zenvevel.km.mvp

import com.zenvevel.common.util.defaultValue
import java.io.Serializable

data class EConfigTree(val tag: Int, val node: EConfig, val leaves: List<EConfigTree>?, var isExpand: Boolean = false, var viewHeight: Int = 0) :
        Serializable {
    fun getChildNames(): List<String> {
        val list = ArrayList<String>()
        // A null leaves list yields an empty list; otherwise there is one name per child, in
        // leaves order.
        if (leaves != null) {
            for (child in leaves) {
                list.add(child.node.plan_category_name.defaultValue("- -"))
            }
        }
        return list
    }
}
