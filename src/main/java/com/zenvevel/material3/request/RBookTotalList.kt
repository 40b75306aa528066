package com.zenvevel.material3.request

/**
 * Carries organ nodes, start time, search text and paging; page starts at 0, size 20.
 */
data class RBookTotalList(
        val organ_nodes: String = "",
        val start_time: String = "",
        val search: String = "",
        val page: Int = 0,
        val page_size: Int = 20
)
