/*
 * Describes one plan category as a Serializable tree node. The child list nests further EConfig
 * nodes, and the mutable isSel flag marks selection.
 */
package com.zenvevel.km.mvp

import java.io.Serializable

data class EConfig(
    val plan_category_child_node: String,//子节点数据
    val plan_category_id: Int,
    val plan_category_name: String,//名称
    val plan_category_origin_id: Int,//源id
    val plan_category_project_id_un: Int,
    val plan_category_project_type: Int,
    val plan_category_tree_type: Int,//模板对应分类
    val plan_category_unit_type: Int, //是否单位工程
    var child: List<EConfig>? = null,
    var isSel: Boolean = false
): Serializable {
}
