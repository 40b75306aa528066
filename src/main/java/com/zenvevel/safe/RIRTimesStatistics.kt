/*
 * Data class in which organ_nodes defaults to empty, so only daily_inspection_date is required.
 */
package com.zenvevel.safe

data class RIRTimesStatistics(
    val organ_nodes: String = "",
    val daily_inspection_date: String
)
