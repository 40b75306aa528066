package com.zenvevel.safe.request

/**
 * The sections' pass rates in a month ("yyyy-MM"); organ_id -1 is every section.
 */
data class RQuerySafeDailySectionList(
    val page: Int,
    val month: String,
    val organ_id: Int
)
