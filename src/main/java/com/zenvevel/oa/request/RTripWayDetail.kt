/*
 * Paged query parameters for one evection_id; page starts at -1.
 */
package com.zenvevel.oa.request

data class RTripWayDetail(
    val evection_id: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
