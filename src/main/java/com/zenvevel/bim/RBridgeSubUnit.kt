/*
 * Takes a required unit_project_id; page defaults to -1, page_size to 20.
 */
package com.zenvevel.bim

data class RBridgeSubUnit(
    val unit_project_id: Int,
    val page: Int = -1,
    val page_size: Int = 20
)
