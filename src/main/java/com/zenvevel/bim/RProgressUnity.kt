/*
 * Only sub_unit_id lacks a default; ids and times default to 0, paging to -1 and 20.
 */
package com.zenvevel.bim

data class RProgressUnity(
    val unit_proj_id: Int = 0,
    val unit_project_id: Int = 0,
    val sub_unit_id: Int,
    val start_time: Long = 0,
    val end_time: Long = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
