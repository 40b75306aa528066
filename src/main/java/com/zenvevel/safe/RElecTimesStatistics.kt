/*
 * Data class where only year is required; every other field has a default value.
 */
package com.zenvevel.safe

data class RElecTimesStatistics(
    val organ_nodes: String = "",
    val query_type:Int = 1,
    val year: String,
    val month: String? = "",
    val type: Int = 0,
    val types: String? = null
)
