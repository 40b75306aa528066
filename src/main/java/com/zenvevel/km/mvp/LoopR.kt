/*
 * Holds four integer settings as an immutable value, where page defaults to -1 and page_size to
 * 20.
 */
package com.zenvevel.km.mvp

data class LoopR(
    val organ_node: Int = 0,
    val set_sub_proj_id_un: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
