/*
 * Immutable request parameters where page, both inspection bounds and state are required, and the
 * rest default, with page size 20.
 */
package com.zenvevel.quality.request

data class RProcess(
    val page: Int,
    val page_size: Int = 20,
    val organ_nodes: String = "",
    val process_inspection_end: String,
    val process_inspection_ids: String = "",
    val process_inspection_start: String,
    val process_inspection_state: Int
)
