/*
 * Immutable data class of a node, a Long time and paging values, with page defaulting to -1 and
 * page_size to 20.
 */
package com.zenvevel.ring.request

data class RDailyRecordBridge(
    val organ_node: Int = 0,
    val daily_record_time_int: Long = 0L,
    val page: Int = -1,
    val page_size: Int = 20
)
