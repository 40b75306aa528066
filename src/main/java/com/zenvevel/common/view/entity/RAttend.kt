package com.zenvevel.common.view.entity

/**
 * Asks for one account's attendance in one month, given as yyyy-MM.
 */
data class RAttend(
    val account_id: Int = 0,
    val year_month: String = ""
)
