package com.zenvevel.safe.entity

/**
 * A section's inspection pass rate in the month (QuerySafeDailySectionList_SCSD).
 */
data class QuerySafeDailySectionListE(
    val organ_id: Int = 0,
    val organ: String = "",
    val pass_ration: String = "0"//合格率
)
