/*
 * Query for one overtime record's details, paged with twenty per page by default.
 */
package com.zenvevel.oa.request

data class RWorkTimeDetail(
    val overtime_id: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
