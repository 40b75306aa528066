/*
 * Tunnel report query: paging defaults to page 0 with 999 rows, and unit project defaults to 0.
 */
package com.zenvevel.quality.request

data class QueryTunnelReport(
    val organ_node: Int,
    val unit_proj_id: Int = 0,
    val page: Int = 0,
    val page_size: Int = 999
)
