/*
 * Immutable data class pairing an education type string with an integer count.
 */
package com.zenvevel.safe

data class EduTimesStatisticsE(
    val education_type: String,
    val safe_counts: Int
)
