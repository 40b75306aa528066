/*
 * Carries query filters and paging as plain integers, all defaulting to zero except page_size,
 * which starts at 20.
 */
package com.zenvevel.ring.request

data class RSprayMixingRank(
    val organ_node: Int = 0,
    val organ_id: Int = 0,
    val query_type: Int = 0,
    val start_time: Int = 0,
    val end_time: Int = 0,
    val sub_unit_id: Int = 0,
    val page: Int = 0,
    val page_size: Int = 20
)
