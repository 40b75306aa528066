/*
 * Holds a required organ_node plus a page that defaults to -1 when omitted.
 */
package com.zenvevel.safe.request

data class RQueryBridge(
    val organ_node: Int,
    val page: Int = -1
)
