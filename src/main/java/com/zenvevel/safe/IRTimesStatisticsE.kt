/*
 * Immutable data class of four non-null Int fields: three counts and a month.
 */
package com.zenvevel.safe

data class IRTimesStatisticsE(
    val inspection_count: Int,
    val inspection_adopt_count: Int,
    val inspecting_count: Int,
    val inspection_month:Int
)
