/*
 * Groups organ_node, a start/end time range and paging values, with page defaulting to 0 and
 * page_size to 20.
 */
package com.zenvevel.km.mvp

data class RProgressRank(
    val organ_node: Int = 0,
    val start_time: Long = 0,
    val end_time: Long = 0,
    val page: Int = 0,
    val page_size: Int = 20
)
