/*
 * Takes a required unit_proj_id; page defaults to -1, page_size to 20.
 */
package com.zenvevel.bim

data class RTunnelSubUnit(
    val unit_proj_id: Int,
    val page: Int = -1,
    val page_size: Int = 20,
)
