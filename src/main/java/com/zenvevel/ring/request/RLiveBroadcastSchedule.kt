/*
 * Immutable holder of a node and a Long time, both defaulting to zero, with no paging fields.
 */
package com.zenvevel.ring.request

data class RLiveBroadcastSchedule(
    val organ_node: Int = 0,
    val live_broadcast_time_int: Long = 0L,
)
