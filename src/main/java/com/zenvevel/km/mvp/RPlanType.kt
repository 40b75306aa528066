/*
 * Plan category filter; fields default to 0 except status, which defaults to 1.
 */
package com.zenvevel.km.mvp

data class RPlanType(
    val plan_category_node: Int = 0,
    val plan_category_unit_type: Int = 0,
    val plan_category_project_id_un: Int = 0,
    val plan_category_status: Int = 1
)
