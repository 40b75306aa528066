/*
 * Holds a nullable rule id and time range, with paging defaulting to page 0 and size 20.
 */
package com.zenvevel.ring.request

data class ReqValue(
    val value_rule_id: Int? = null,
    val start_time: Int? = null,
    val end_time: Int? = null,
    val page: Int = 0,
    val page_size: Int = 20
)
