package com.zenvevel.common.view

/**
 * One set-up week: its number in the month and its first and last day, as text (yyyy-MM-dd) and
 * as yyyyMMdd numbers. checked marks the week picked in a week list.
 */
data class QueryWeekE(
    val set_up_num: Int = 0,
    val set_up_start: String = "",
    val set_up_end: String = "",
    val set_up_start_int: Int = 0,
    val set_up_end_int: Int = 0,
    var checked: Boolean = false
)
