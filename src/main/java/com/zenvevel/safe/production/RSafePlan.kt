/*
 * Immutable value whose time bounds are strings, unlike RCapture's Int times, with every field
 * defaulted.
 */
package com.zenvevel.safe.production

data class RSafePlan(
    val annual_plan_id: Int = 0,
    val end_time: String = "",
    val organ_nodes: String = "",
    val page: Int = -1,
    val page_size: Int = 20,
    val search: String = "",
    val start_time: String = ""
)
