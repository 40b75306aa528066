/*
 * Data class where only query_type is required; the other fields default to zero, empty or null.
 */
package com.zenvevel.safe

data class RViolationStatistics(
    val organ_nodes: String = "",
    val query_type: Int,
    val year:Int = 0,
    val month_string:String? = "",
    val snapshot_type: Int=0,
    val month: Int=0,
    val type: Int = 0,
    val types: String? = null
)
