/*
 * Immutable holder of a node, Int start and end times and paging values, all zero except page_size
 * 20.
 */
package com.zenvevel.ring.request

data class RProgressRank(
    val organ_node: Int = 0,
    val start_time: Int = 0,
    val end_time: Int = 0,
    val page: Int = 0,
    val page_size: Int = 20
)
