package com.zenvevel.common.view.request

/**
 * Asks for the tunnel work areas under an organ node.
 */
data class RTunnelUnitProject(
    val organ_node: Int = 0,
    val query_type: Int = 0,
    val page: Int = -1,
    val page_size: Int = 20
)
