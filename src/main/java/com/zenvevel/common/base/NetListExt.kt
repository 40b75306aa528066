package com.zenvevel.common.base

/**
 * One page of a list answer: the rows of this page in result, with the total number of rows and
 * pages of the whole query.
 */
data class NetListExt<T>(
    val result: List<T> = emptyList(),
    val total_count: Int = 0,
    val total_pages: Int = 0
)
