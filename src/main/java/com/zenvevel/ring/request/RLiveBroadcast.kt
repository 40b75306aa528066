/*
 * Immutable holder of a node and paging values, with page starting at 0 rather than -1.
 */
package com.zenvevel.ring.request

data class RLiveBroadcast(
    val organ_node: Int = 0,
    val page: Int = 0,
    val page_size: Int = 20
)
