package com.zenvevel.safe.request

/**
 * The inspectors ranked by pass rate in a month ("yyyy-MM"); organ_id -1 is every section.
 */
data class RQuerySafeDailyDutyList(
    val page: Int,
    val page_size: Int,
    val month: String,
    val organ_id: Int,
    val sort_type: Int,
    val organ_type: Int,
    val account_name: String?
)
