/*
 * Holds one row, a seq and a num, of the summary statistics queries.
 */
package com.zenvevel.safe

data class TimesStatisticsE(
        val seq: Int,
        val num: Int
)
