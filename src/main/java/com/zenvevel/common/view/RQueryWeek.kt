package com.zenvevel.common.view

/**
 * Asks for the meeting weeks set up for one month, given as yyyyMM.
 */
data class RQueryWeek(
    var set_up_month_int: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
