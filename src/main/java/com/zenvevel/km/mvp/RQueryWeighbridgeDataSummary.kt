/*
 * Filters by organ_node, a submit-time window and material_search text; weight_submit_end is
 * declared before weight_submit_start, which matters for positional arguments.
 */
package com.zenvevel.km.mvp

data class RQueryWeighbridgeDataSummary(
    val organ_node: Int,
    val weight_submit_end: Long = 0,
    val weight_submit_start: Long = 0,
    val material_search: String = "",
    val page: Int = -1,
    val page_size: Int = 20
)
