package com.zenvevel.common.view.entity

/**
 * An account's attendance for one month. Only the number of attendance records in result is
 * read, as the month's attendance days.
 */
data class AttendE(
    val account_id: Int = 0,
    val result: List<Any> = emptyList()
)
