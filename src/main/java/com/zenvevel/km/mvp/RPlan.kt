/*
 * Plan query parameters, defaulting to status 1, page -1 and page size 20.
 */
package com.zenvevel.km.mvp

data class RPlan(
    val plan_id: Int = 0,
    val plan_ids: String = "",
    val plan_status: Int = 1,
    val plan_category_node: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20,
    val plan_category_project_type: Int = 0
)
