/*
 * Measure list query filters and paging, defaulting to page 0 with 20 rows per page.
 */
package com.zenvevel.engin.request

data class RMeasureList(
    val contract_id_un: Int = 0,
    val organ_nodes: String = "",
    val revise_info_state: Int = 0,
    val submit_start: String = "",
    val submit_end: String = "",
    val page: Int = 0,
    val page_size: Int = 20
)
