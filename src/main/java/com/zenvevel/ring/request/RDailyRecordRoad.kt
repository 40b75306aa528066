/*
 * Holds the same four fields and defaults as RDailyRecordBridge, so copy() can vary one field.
 */
package com.zenvevel.ring.request

data class RDailyRecordRoad(
    val organ_node: Int = 0,
    val daily_record_time_int: Long = 0L,
    val page: Int = -1,
    val page_size: Int = 20
)
