/*
 * Data class in which organ_nodes defaults to empty, so only safe_stat_month is required.
 */
package com.zenvevel.safe

data class REduTimesStatistics(
    val organ_nodes: String = "",
    val safe_stat_month: String
)
