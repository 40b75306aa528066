package com.zenvevel.common.view.request

/**
 * Asks for the organisation tree below a node, down to organs of the given type.
 */
data class ROrganTree(
    val node: Int = 0,
    val organ_type: Int = 0,
    val organ_search: String = ""
)
