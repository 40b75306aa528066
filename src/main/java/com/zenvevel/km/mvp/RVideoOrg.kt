/*
 * Holds organ_node with paging defaults: page -1, page_size 20.
 */
package com.zenvevel.km.mvp

data class RVideoOrg(
    val organ_node: Int,
    val page: Int = -1,
    val page_size: Int = 20
)
