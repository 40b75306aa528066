package com.zenvevel.common.view.entity

/**
 * A date range picked by day, week or month (type_range 0, 1, 2), with the first and last day
 * (yyyy-MM-dd) for each kind, so switching kinds keeps what was picked for the others.
 */
data class RangeDateE(
    var type_range: Int = 0,
    var day_start_time: String = "",
    var day_end_time: String = "",
    var week_start_time: String = "",
    var week_end_time: String = "",
    var month_start_time: String = "",
    var month_end_time: String = ""
)
