/*
 * One organ entry with its value info, which ValueRankE2 converts.
 */
package com.zenvevel.ring.entity

data class ValueResult2(
    val rank: Int? = null,
    val organ: ValueOrgan? = null,
    val value_info: ValueInfo? = null,
)
