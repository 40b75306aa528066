/*
 * Has the same shape as the bridge request: organ_node is required and page defaults to -1.
 */
package com.zenvevel.safe.request

data class RQueryTunnel(
    val organ_node: Int,
    val page: Int = -1
)
